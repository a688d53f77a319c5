/*
 * Reads the server's reply to an invitation check and exposes it as a RoomInvitation. Most getters
 * return the parsed fields as they are, while the created and expiry strings are converted to
 * timestamps through FormatUtils. Three flags for not-started, host-busy and group-access-denied
 * start false and can be raised by callers through one-way setters. Study status comes from the
 * partner meeting object.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.FormatUtils;

import unnamed.RoomInvitation;

@Keep
public class WhaleOnVerifyInvitationResponse extends WhaleOnDefaultResponse implements RoomInvitation {
    public String roomId;
    public String roomName;
    public boolean requirePassword;
    public String createdAt;
    public String expireAt;
    public String displayName;
    public String profileImageUrl;
    public String inviteUrl;
    public boolean enableJoinAnytime;
    public boolean enableWaitingRoom;
    public boolean enableAudio;
    public boolean enableVideo;
    public int apiPollingIntervalSeconds;
    public boolean personalRoom;
    public String permission;
    public String scheduledAt;
    public boolean enableSubgroupsFeature;
    /**
     * Each of these can only go from false to true: the setters below take no argument, and no
     * method clears them.
     */
    public boolean isNotStarted = false;
    public boolean isHostBusy = false;
    public boolean isGroupAccessDenied = false;
    public WhaleOnPartnerMeeting partnerMeeting;

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getRoomName() {
        return roomName;
    }

    /**
     * Converts the stored string on every call; createdAt goes through the same FormatUtils call.
     */
    public long getExpireAtTimestamp() {
        return FormatUtils.toTimestamp(expireAt);
    }

    public long getCreatedAtTimestamp() {
        return FormatUtils.toTimestamp(createdAt);
    }

    public boolean isRequirePassword() {
        return requirePassword;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public boolean isEnableJoinAnytime() {
        return enableJoinAnytime;
    }

    public boolean isEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    public boolean isEnableAudio() {
        return enableAudio;
    }

    public boolean isEnableVideo() {
        return enableVideo;
    }

    public String getPermission() {
        return permission;
    }

    /**
     * A count of seconds, returned as stored with no range check.
     */
    public int getApiPollingIntervalSeconds() {
        return apiPollingIntervalSeconds;
    }

    public boolean isPersonalRoom() {
        return personalRoom;
    }

    @Override
    public String getScheduledAt() {
        return scheduledAt;
    }
    
    public void setIsNotStarted() {
        isNotStarted = true;
    }

    public void setIsHostBusy() {
        isHostBusy = true;
    }

    public void setIsGroupAccessDenied() {
        isGroupAccessDenied = true;
    }

    @Override
    public boolean isNotStarted() {
        return isNotStarted;
    }

    @Override
    public boolean isHostBusy() {
        return isHostBusy;
    }

    public boolean isGroupAccessDenied() {
        return isGroupAccessDenied;
    }

    /**
     * Gives the same result as isStudyPartner.
     */
    @Override
    public boolean isStudy() {
        return isStudyPartner();
    }

    public boolean isEnabledSubgroupsFeature() {
        return enableSubgroupsFeature;
    }
    
    /**
     * May be null; isStudyPartner handles that case.
     */
    public WhaleOnPartnerMeeting getPartnerMeeting() { return partnerMeeting; }

    /**
     * False when partnerMeeting is null; otherwise the answer comes from
     * WhaleOnPartnerMeeting.isWhaleOnStudyPartner.
     */
    public boolean isStudyPartner() {
        if (partnerMeeting == null) {
            return false;
        }
        return WhaleOnPartnerMeeting.isWhaleOnStudyPartner(partnerMeeting);
    }
}
