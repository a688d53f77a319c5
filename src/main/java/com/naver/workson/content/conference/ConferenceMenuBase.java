/*
 * Empty abstract base type that has no members or behaviour of its own.
 */
package com.naver.workson.content.conference;

public abstract class ConferenceMenuBase {
}
