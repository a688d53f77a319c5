/*
 * Three mutable flags for video, audio and screen share, all false by default.
 */
package com.naver.workson.pure.service;

public final class ConnectionFlags {
    public boolean videoEnabled;
    public boolean audioEnabled;
    public boolean screenShareEnabled;
}
