/*
 * Holds the room details returned when an invitation is verified, through getters and the
 * WhaleOnInvitationInfo interface. Timestamps arrive as strings and TimeUtils parses them on each
 * call. Study-related answers come from the optional partnerMeeting object. The flags
 * isNotStarted, isHostBusy and isGroupAccessDenied start false, and only their setters change
 * them.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.WhaleOnInvitationInfo;
import unnamed.TimeUtils;
import unnamed.Nullable2;

@Keep
public class WhaleOnVerifyInvitationResponse extends WhaleOnDefaultResponse implements WhaleOnInvitationInfo {

    String roomId;
    String roomName;
    String displayName;
    String profileImageUrl;
    boolean personalRoom;
    /**
     * An int, so it reads 0 when the response did not set it.
     */
    int apiPollingIntervalSeconds;
    boolean enableAudio;
    boolean enableVideo;
    String permission;
    String expireAt;
    String createdAt;
    String inviteUrl;
    String scheduledAt;
    boolean requirePassword;
    boolean enableWaitingRoom;
    boolean enableJoinAnytime;
    boolean enableBreakoutRoomsFeature;
    String mediaServer;
    boolean isNotStarted = false;
    boolean isHostBusy = false;
    boolean isGroupAccessDenied = false;
    /**
     * Optional. When it is null, isStudy returns false and getStudyCode returns null.
     */
    WhaleOnPartnerMeeting partnerMeeting;

    /**
     * isStudy delegates here, and the decision for a present partner is left to
     * WhaleOnPartnerMeeting.isWhaleOnStudyPartner.
     */
    private boolean isStudyPartner() {
        if (partnerMeeting == null) return false;// 파트너 정보가 없으면 스터티가 아니다.
        return WhaleOnPartnerMeeting.isWhaleOnStudyPartner(partnerMeeting);
    }

    public int getApiPollingIntervalSeconds() {
        return apiPollingIntervalSeconds;
    }

    /**
     * Parses createdAt on every call; the raw createdAt and expireAt strings have no getters of
     * their own.
     */
    public long getCreatedAtTimestamp() {
        return TimeUtils.parseTimestamp(createdAt);
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getExpireAtTimestamp() {
        return TimeUtils.parseTimestamp(expireAt);
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getMediaServer() {
        return mediaServer;
    }

    public WhaleOnPartnerMeeting getPartnerMeeting() {
        return partnerMeeting;
    }

    public String getPermission() {
        return permission;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getRoomName() {
        return roomName;
    }

    @Override
    public String getScheduledAt() {
        return scheduledAt;
    }

    /**
     * Falls back to null when there is no partner meeting, instead of throwing.
     */
    @Nullable2
    @Override
    public String getStudyCode() {
        return partnerMeeting != null ? partnerMeeting.getContentId() : null;
    }

    public boolean isEnableAudio() {
        return enableAudio;
    }

    public boolean isEnableJoinAnytime() {
        return enableJoinAnytime;
    }

    public boolean isEnableVideo() {
        return enableVideo;
    }

    public boolean isEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    @Override
    public boolean isEnabledBreakoutRoomsFeature(){
        return enableBreakoutRoomsFeature;
    }

    public boolean isGroupAccessDenied() {
        return isGroupAccessDenied;
    }

    @Override
    public boolean isHostBusy() {
        return isHostBusy;
    }

    @Override
    public boolean isNotStarted() {
        return isNotStarted;
    }

    public boolean isPersonalRoom() {
        return personalRoom;
    }

    public boolean isRequirePassword() {
        return requirePassword;
    }

    /**
     * Goes through isStudyPartner, so it is false whenever partnerMeeting is null.
     */
    @Override
    public boolean isStudy() {
        return isStudyPartner();
    }

    /**
     * Each of these three setters can only switch its flag to true; nothing in this class turns a
     * flag back to false.
     */
    public void setIsGroupAccessDenied() {
        this.isGroupAccessDenied = true;
    }

    public void setIsHostBusy() {
        this.isHostBusy = true;
    }

    public void setIsNotStarted() {
        this.isNotStarted = true;
    }

}
