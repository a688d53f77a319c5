/*
 * Collects connection details through chained setters and copies them into a new ConnectionInfo on
 * build. Only myId, displayName, roomId, roomToken, clientToken and stid are stored.
 * allowOnCellCall, apiKey, myServiceId, roomServiceId, shareMicMute and shareVideoPause accept
 * their argument, drop it and return the builder, so chains that include them still run. Fields
 * never set stay null in the result.
 */
package com.naver.workson.pure.service;

public class WebRtcManagerImpl$WorksOnConferenceParam$Builder {
    public String myId;
    public String displayName;
    public String roomId;
    public String roomToken;
    public String clientToken;
    public String stid;

    public WebRtcManagerImpl$WorksOnConferenceParam$Builder() {
    }

    /**
     * The int argument is unused. This constructor behaves like the no-argument one.
     */
    public WebRtcManagerImpl$WorksOnConferenceParam$Builder(int ignored) {
    }

    /**
     * Each call creates a fresh ConnectionInfo from the current field values. Setters called
     * afterwards do not affect objects already built.
     */
    public final ConnectionInfo build() {
        ConnectionInfo connectionInfo = new ConnectionInfo();
        connectionInfo.myId = myId;
        connectionInfo.displayName = displayName;
        connectionInfo.roomToken = roomToken;
        connectionInfo.roomId = roomId;
        connectionInfo.stid = stid;
        connectionInfo.clientToken = clientToken;
        return connectionInfo;
    }

    /**
     * The flag is not stored; only the builder is returned for chaining.
     */
    public final WebRtcManagerImpl$WorksOnConferenceParam$Builder allowOnCellCall(boolean allowOnCellCall) {
        return this;
    }

    public final WebRtcManagerImpl$WorksOnConferenceParam$Builder apiKey(String apiKey) {
        return this;
    }

    public final WebRtcManagerImpl$WorksOnConferenceParam$Builder clientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public final WebRtcManagerImpl$WorksOnConferenceParam$Builder displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public final WebRtcManagerImpl$WorksOnConferenceParam$Builder myId(String myId) {
        this.myId = myId;
        return this;
    }

    public final WebRtcManagerImpl$WorksOnConferenceParam$Builder myServiceId(String myServiceId) {
        return this;
    }

    public final WebRtcManagerImpl$WorksOnConferenceParam$Builder roomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public final WebRtcManagerImpl$WorksOnConferenceParam$Builder roomServiceId(String roomServiceId) {
        return this;
    }

    public final WebRtcManagerImpl$WorksOnConferenceParam$Builder roomToken(String roomToken) {
        this.roomToken = roomToken;
        return this;
    }

    public final WebRtcManagerImpl$WorksOnConferenceParam$Builder shareMicMute(boolean shareMicMute) {
        return this;
    }

    public final WebRtcManagerImpl$WorksOnConferenceParam$Builder shareVideoPause(boolean shareVideoPause) {
        return this;
    }

    public final WebRtcManagerImpl$WorksOnConferenceParam$Builder stid(String stid) {
        this.stid = stid;
        return this;
    }
}
