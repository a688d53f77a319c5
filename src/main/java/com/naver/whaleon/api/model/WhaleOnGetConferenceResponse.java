/*
 * Holds the details of a conference: identity, invite data, creator, times, session ids and a set
 * of feature switches. Getters return fields unchanged, but several names differ from the fields
 * they read. For example, getConferenceId reads roomId, isEnableCamera reads enableCam,
 * isEnableShare reads enableScreenShare and isEnableDirectMessage reads enablePrivateChat. The
 * boolean fields are primitives, so any left unset stay false.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import java.util.Date;

@Keep
public class WhaleOnGetConferenceResponse extends WhaleOnDefaultResponse {
    String roomId;
    String roomName;
    String creatorAccount;
    String inviteCode;
    String inviteUrl;
    String password;
    boolean isPrivate;
    boolean locked;
    String myPermission;
    /**
     * Date is mutable and the getters below return these fields directly, so a caller that changes
     * a returned Date changes this response too.
     */
    Date createdAt;
    Date expireAt;
    String planetSessionId;
    String whaleOnSessionId;
    String creatorDisplayName;
    boolean createdByMe;
    String lecturer;
    boolean enableMic;
    boolean enableCam;
    boolean enableScreenShare;
    boolean enablePublicChat;
    boolean enablePrivateChat;
    boolean enableLectureMode;
    boolean enableWaitingRoom;
    boolean startedWithPreparation;
    boolean enableBreakoutRoomsFeature;
    boolean turnOffVideoOnEntry;
    boolean muteOnEntry;

    /**
     * Reads roomId, so the conference id and the room id are one value here.
     */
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

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getPassword() {
        return password;
    }

    public boolean isPrivate() {
        return isPrivate;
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

    public String getPlanetSessionId() {
        return planetSessionId;
    }

    public String getWhaleOnSessionId() {
        return whaleOnSessionId;
    }

    public String getCreatorDisplayName() {
        return creatorDisplayName;
    }

    public boolean isCreatedByMe() {
        return createdByMe;
    }

    public String getLecturer() {
        return lecturer;
    }

    public boolean isEnableMic() {
        return enableMic;
    }

    /**
     * Reads enableCam; the getter name and the field name differ, so renaming either one needs
     * care.
     */
    public boolean isEnableCamera() {
        return enableCam;
    }

    public boolean isEnableShare() {
        return enableScreenShare;
    }

    public boolean isEnablePublicChat() {
        return enablePublicChat;
    }

    public boolean isEnableDirectMessage() {
        return enablePrivateChat;
    }

    public boolean isEnableLectureMode() {
        return enableLectureMode;
    }

    public boolean isEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    public boolean isStartedWithPreparation() {
        return startedWithPreparation;
    }

    /**
     * Reads enableBreakoutRoomsFeature, which says only whether the feature is switched on. The
     * separate breakout room responses report whether any rooms actually exist.
     */
    public boolean isEnabledBreakoutRoomsFeature() {
        return enableBreakoutRoomsFeature;
    }

    public boolean isTurnOffVideoOnEntry() {
        return turnOffVideoOnEntry;
    }

    public boolean isMuteOnEntry() {
        return muteOnEntry;
    }
}
