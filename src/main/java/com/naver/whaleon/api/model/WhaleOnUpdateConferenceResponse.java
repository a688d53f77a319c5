/*
 * Describes a conference's settings after an update, through getters and the WhaleOnConferenceInfo
 * interface. Its flags are primitive booleans, so any flag left unset reads as false. Some getters
 * differ from their fields: getEnableCamera reads enableCam, getEnableDirectMessage reads
 * enablePrivateChat, and getEnableShare reads enableScreenShare.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.WhaleOnConferenceInfo;
import unnamed.TimeUtils;

@Keep
public class WhaleOnUpdateConferenceResponse extends WhaleOnDefaultResponse implements WhaleOnConferenceInfo {
    String createAt;
    boolean enableCam;
    boolean enableMic;
    boolean enablePrivateChat;
    boolean enablePublicChat;
    boolean enableScreenShare;
    boolean enableWaitingRoom;
    String expireAt;
    boolean locked;
    String password;
    String roomName;

    public String getCreateAt() {
        return createAt;
    }

    public boolean getEnableCamera() {
        return enableCam;
    }

    public boolean getEnableDirectMessage() {
        return enablePrivateChat;
    }

    public boolean getEnableMic() {
        return enableMic;
    }

    public boolean getEnablePublicChat() {
        return enablePublicChat;
    }

    public boolean getEnableShare() {
        return enableScreenShare;
    }

    public boolean getEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    public String getExpireAt() {
        return expireAt;
    }

    /**
     * Parses the expireAt string with TimeUtils.parseTimestamp on every call; getExpireAt returns
     * the raw string instead.
     */
    public long getExpireAtTimestamp() {
        return TimeUtils.parseTimestamp(expireAt);
    }

    public boolean getLocked() {
        return locked;
    }

    public String getPassword() {
        return password;
    }

    public String getRoomName() {
        return roomName;
    }
}
