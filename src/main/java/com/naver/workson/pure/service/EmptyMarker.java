/*
 * An interface with no members, so implementing it requires no methods.
 */
package com.naver.workson.pure.service;

public interface EmptyMarker {
}
