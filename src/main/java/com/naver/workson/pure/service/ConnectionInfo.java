package com.naver.workson.pure.service;

/**
 * Mutable holder whose fields stay null until assigned. port is kept as a string.
 */
public final class ConnectionInfo {
    public String scheme;
    public String host;
    public String port;
    public String room;
    public String accessToken;
    public String service;
    // The conference's signalling identity, filled by the conference param builder and read on join.
    public String myId;
    public String displayName;
    public String roomId;
    public String roomToken;
    public String clientToken;
    public String stid;
}
