package com.naver.workson.pure.service;

/**
 * Plain mutable holder with no synchronization; fields default to null and false.
 */
public final class ConnectionState {
    public String token;
    public String url;
    public StatusPair statsHolder;
    public boolean connected;
}
