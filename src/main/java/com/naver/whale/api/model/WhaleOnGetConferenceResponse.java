/*
 * Room details returned when a conference is fetched. It adds many public fields to the default
 * response and mostly exposes them through plain getters.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.Date;

@Keep
public class WhaleOnGetConferenceResponse extends WhaleOnDefaultResponse {

    /**
     * The getters use conference wording for the room fields: getConferenceId returns roomId and
     * getConferenceName returns roomName.
     */
    public String roomId;
    public String whaleOnSessionId;
    /**
     * This field has no getter and can be read only directly.
     */
    public String myPermission;
    /**
     * These dates stay null when the reply leaves them out.
     */
    public Date createdAt;
    public Date expireAt;
    public String roomName;
    public String creatorDisplayName;
    public String creatorAccount;
    public String planetSessionId;


    /**
     * Boolean flags that are absent from the reply keep the Java default of false.
     */
    public boolean enableWaitingRoom;
    public boolean isPrivate;

    public boolean enableSubgroupsFeature;
    public boolean enableBreakoutRoomsFeature;

    public String inviteUrl;
    public String inviteCode;
    public String password;
    public boolean locked;

    public boolean muteOnEntry;
    public boolean turnOffVideoOnEntry;
    public boolean enablePublicChat;
    public boolean enablePrivateChat;
    public boolean enableScreenShare;
    public boolean enableMic;
    public boolean enableCam;
    public boolean enableLectureMode;

    public boolean startedWithPreparation;
    public String lecturer;

    public boolean createdByMe;



    public String getWhaleOnSessionId() {
        return whaleOnSessionId;
    }

    public String getPlanetSessionId() {
        return planetSessionId;
    }

    public String getConferenceId() {
        return roomId;
    }

    public String getConferenceName() {
        return roomName;
    }

    public String getCreatorAccount() {
        return creatorAccount;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getPassword() {
        return password;
    }

    public boolean isLocked() {
        return locked;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getExpireAt() {
        return expireAt;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public String getCreatorDisplayName() {
        return creatorDisplayName;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public boolean isEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    public boolean isMuteOnEntry() {
        return muteOnEntry;
    }

    public boolean isTurnOffVideoOnEntry() {
        return turnOffVideoOnEntry;
    }

    /**
     * This getter reads enableScreenShare, not a field called enableShare.
     */
    public boolean isEnableShare() {
        return enableScreenShare;
    }

    public boolean isEnablePublicChat() {
        return enablePublicChat;
    }

    /**
     * This getter reads enablePrivateChat.
     */
    public boolean isEnableDirectMessage() {
        return enablePrivateChat;
    }

    public boolean isEnableMic() {
        return enableMic;
    }

    /**
     * This getter reads enableCam.
     */
    public boolean isEnableCamera() {
        return enableCam;
    }

    public boolean isEnableLectureMode() {
        return enableLectureMode;
    }

    public String getLecturer() {
        return lecturer;
    }

    public boolean isStartedWithPreparation() {
        return startedWithPreparation;
    }

    public boolean isCreatedByMe() {
        return createdByMe;
    }

    public boolean isEnabledSubgroupsFeature() {
        return enableSubgroupsFeature;
    }

    public boolean isEnabledBreakoutRoomsFeature() {
        return enableBreakoutRoomsFeature;
    }
}
