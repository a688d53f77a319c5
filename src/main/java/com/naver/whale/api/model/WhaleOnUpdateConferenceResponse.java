/*
 * Reads the server's reply to a conference update and exposes it through the
 * ConferenceUpdateResult getters, including the expiry converted to a numeric timestamp.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.FormatUtils;

import unnamed.ConferenceUpdateResult;

@Keep
public class WhaleOnUpdateConferenceResponse extends WhaleOnDefaultResponse implements ConferenceUpdateResult {
    /**
     * Being primitive, these flags can never be null; one that is never set reads false.
     */
    public boolean locked;
    public String createAt;
    public String expireAt;
    public String password;
    public String roomName;
    public boolean enableWaitingRoom;
    public boolean enableScreenShare;
    public boolean enablePublicChat;
    public boolean enablePrivateChat;
    public boolean enableMic;
    public boolean enableCam;

    public String getRoomName() {
        return roomName;
    }

    public String getPassword() {
        return password;
    }

    public boolean getLocked() {
        return locked;
    }

    public boolean getEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    /**
     * Some getter names differ from their fields: getEnableShare reads enableScreenShare, and
     * getEnableDirectMessage reads enablePrivateChat.
     */
    public boolean getEnableShare() {
        return enableScreenShare;
    }

    public boolean getEnablePublicChat() {
        return enablePublicChat;
    }

    public boolean getEnableDirectMessage() {
        return enablePrivateChat;
    }

    public boolean getEnableMic() {
        return enableMic;
    }

    public boolean getEnableCamera() {
        return enableCam;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getExpireAt() {
        return expireAt;
    }

    /**
     * Parses expireAt through FormatUtils.toTimestamp on each call; getExpireAt returns the raw
     * string.
     */
    public long getExpireAtTimestamp() {
        return FormatUtils.toTimestamp(expireAt);
    }
}
