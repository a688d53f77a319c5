/*
 * Holds the result of joining a conference: room settings, the caller's display data, permission
 * and location, and optional partner data. It extends the shared default response and is
 * Parcelable; the base class writes and reads its own fields first, and this class follows with
 * its fields in one fixed sequence. Interface methods derive state from strings: isHost compares
 * permission to "ADMIN" and isInMainRoom compares location to "MAIN_ROOM". isStudy and
 * getStudyCode depend on partnerMeeting being present.
 */
package com.naver.whaleon.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import unnamed.Nullable2;
import unnamed.TimeUtils;
import unnamed.WhaleOnJoinInfo;

@Keep
public class WhaleOnJoinResponse extends WhaleOnDefaultResponse implements android.os.Parcelable, WhaleOnJoinInfo {

    String roomId;
    String mediaServer;
    String roomName;
    boolean requirePassword;
    String displayName;
    String profileImageUrl;
    String overlayFrame;
    String createdAt;
    String expireAt;
    String creatorDisplayName;
    String whaleOnSessionId;
    String inviteUrl;
    boolean enableWaitingRoom;
    boolean muteOnEntry;
    boolean turnOffVideoOnEntry;
    boolean enableScreenShare;
    boolean startedWithPreparation;
    boolean personalRoom;
    boolean createdByMe;
    boolean enableBreakoutRoomsFeature;
    String location;
    String permission;

    /**
     * Partner data of this conference.
     * Refer to {@link #isStudyPartner()} to know if the partner is a Whale On Study partner.
     */
    WhaleOnPartnerMeeting partnerMeeting;

    /**
     * super(in) must run first because the base writeToParcel writes its fields ahead of these.
     * The read sequence is not the declaration order: permission comes after turnOffVideoOnEntry
     * and location after personalRoom, matching writeToParcel. Moving one line on either side
     * shifts every later value.
     */
    public WhaleOnJoinResponse(Parcel in) {
        super(in);
        this.roomId = in.readString();
        this.mediaServer = in.readString();
        this.roomName = in.readString();
        this.requirePassword = in.readByte() != 0;
        this.displayName = in.readString();
        this.profileImageUrl = in.readString();
        this.overlayFrame = in.readString();
        this.createdAt = in.readString();
        this.expireAt = in.readString();
        this.creatorDisplayName = in.readString();
        this.whaleOnSessionId = in.readString();
        this.inviteUrl = in.readString();
        this.enableWaitingRoom = in.readByte() != 0;
        this.muteOnEntry = in.readByte() != 0;
        this.turnOffVideoOnEntry = in.readByte() != 0;
        this.permission = in.readString();
        this.enableScreenShare = in.readByte() != 0;
        this.startedWithPreparation = in.readByte() != 0;
        this.personalRoom = in.readByte() != 0;
        this.location = in.readString();
        this.createdByMe = in.readByte() != 0;
        this.enableBreakoutRoomsFeature = in.readByte() != 0;

        // readParcelable returns null when a null partnerMeeting was written, and it uses
        // WhaleOnPartnerMeeting's class loader to find that type's creator.
        this.partnerMeeting = in.readParcelable(WhaleOnPartnerMeeting.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Order must match the Parcel constructor.
        dest.writeString(roomId);
        dest.writeString(mediaServer);
        dest.writeString(roomName);
        dest.writeByte((byte) (requirePassword ? 1 : 0));
        dest.writeString(displayName);
        dest.writeString(profileImageUrl);
        dest.writeString(overlayFrame);
        dest.writeString(createdAt);
        dest.writeString(expireAt);
        dest.writeString(creatorDisplayName);
        dest.writeString(whaleOnSessionId);
        dest.writeString(inviteUrl);
        dest.writeByte((byte) (enableWaitingRoom ? 1 : 0));
        dest.writeByte((byte) (muteOnEntry ? 1 : 0));
        dest.writeByte((byte) (turnOffVideoOnEntry ? 1 : 0));
        dest.writeString(permission);
        dest.writeByte((byte) (enableScreenShare ? 1 : 0));
        dest.writeByte((byte) (startedWithPreparation ? 1 : 0));
        dest.writeByte((byte) (personalRoom ? 1 : 0));
        dest.writeString(location);
        dest.writeByte((byte) (createdByMe ? 1 : 0));
        dest.writeByte((byte) (enableBreakoutRoomsFeature ? 1 : 0));

        // writeParcelable accepts null, so a response without partner data still round-trips.
        dest.writeParcelable(partnerMeeting, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the Parcel constructor, so every parcel is read in one place
     * and in one order.
     */
    public static final Creator<WhaleOnJoinResponse> CREATOR = new Creator<WhaleOnJoinResponse>() {
        @Override
        public WhaleOnJoinResponse createFromParcel(Parcel in) {
            return new WhaleOnJoinResponse(in);
        }

        @Override
        public WhaleOnJoinResponse[] newArray(int size) {
            return new WhaleOnJoinResponse[size];
        }
    };

    /**
     * Interface name for roomId; getConferenceName likewise returns roomName.
     */
    @Override
    public String getConferenceId() {
        return roomId;
    }

    @Override
    public String getConferenceName() {
        return roomName;
    }

    public boolean isRequirePassword() {
        return requirePassword;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Parses the createdAt string with TimeUtils.parseToMillis on each call; getExpireAtInMillis
     * does the same for expireAt.
     */
    public long getCreateAtInMillis() {
        return TimeUtils.parseToMillis(createdAt);
    }

    public long getExpireAtInMillis() {
        return TimeUtils.parseToMillis(expireAt);
    }

    public String getCreatorDisplayName() {
        return creatorDisplayName;
    }

    public String getWhaleOnSessionId() {
        return whaleOnSessionId;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getMediaServer() {
        return mediaServer;
    }

    @Override
    public boolean isEnabledWaitingRoom() {
        return enableWaitingRoom;
    }

    public boolean isMuteOnEntry() {
        return muteOnEntry;
    }

    public boolean isTurnOffVideoOnEntry() {
        return turnOffVideoOnEntry;
    }

    public boolean isEnableScreenShare() {
        return enableScreenShare;
    }

    public boolean isCreatedByMe() {
        return createdByMe;
    }

    @Override
    public boolean isEnabledBreakoutRoomsFeature() {
        return enableBreakoutRoomsFeature;
    }

    public String getLocation() {
        return location;
    }

    public String getPermission() {
        return permission;
    }

    @Override
    public boolean isHost() {
        // TextUtils.equals tolerates null, so a missing permission gives false rather than an
        // exception.
        return TextUtils.equals("ADMIN", permission);
    }

    @Override
    public boolean isInMainRoom() {
        // Any location other than the exact string "MAIN_ROOM", including null, counts as not in
        // the main room.
        return TextUtils.equals("MAIN_ROOM", location);
    }

    public boolean isStartedWithPreparation() {
        return startedWithPreparation;
    }

    public WhaleOnPartnerMeeting getPartnerMeeting() {
        return partnerMeeting;
    }

    /**
     * Checks for null before calling WhaleOnPartnerMeeting.isWhaleOnStudyPartner, so a conference
     * without partner data is never a study.
     */
    private boolean isStudyPartner() {
        if (partnerMeeting == null) {
            return false;
        }

        return WhaleOnPartnerMeeting.isWhaleOnStudyPartner(partnerMeeting);
    }

    @Override
    public boolean isStudy() {
        return isStudyPartner();
    }

    @Nullable2
    @Override
    public String getStudyCode() {
        // Returns the partner's content id whenever partner data exists; it does not consult
        // isStudy, so a non-study partner's content id is returned too.
        if (partnerMeeting != null) {
            return partnerMeeting.getContentId();
        }
        return null;
    }
}
