/*
 * Declares an empty abstract base type with no state or methods.
 */
package com.naver.workson.pure.service.iris;

public abstract class AudioRouteBase {
}
