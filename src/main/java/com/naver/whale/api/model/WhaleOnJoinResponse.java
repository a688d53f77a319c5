/*
 * Holds the reply to a join call and can travel between Android components as a Parcelable. It
 * extends the default response, so writeToParcel first lets the superclass write its part and the
 * Parcel constructor first lets the superclass read it. Both then handle this class's fields in
 * one fixed order that differs from the declaration order. Several getters derive values: host
 * status and main-room presence come from string comparisons, timestamps are converted from
 * strings, and the study-partner check delegates to the partner-meeting model.
 */
package com.naver.whale.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.FormatUtils;

import unnamed.JoinResult;

@Keep
public class WhaleOnJoinResponse extends WhaleOnDefaultResponse implements Parcelable, JoinResult {
    public String roomId;
    public String roomName;
    public boolean requirePassword;
    public boolean enableWaitingRoom;
    public boolean enableScreenShare;
    public boolean startedWithPreparation;
    public String createdAt;
    public String expireAt;
    public String creatorDisplayName;
    public String whaleOnSessionId;
    public String displayName;
    public String permission;
    public String profileImageUrl;
    public String overlayFrame;
    public String inviteUrl;
    public String location;
    public boolean muteOnEntry;
    public boolean turnOffVideoOnEntry;
    public boolean createdByMe;
    // 개인방 여부
    public boolean personalRoom;

    public boolean enableSubgroupsFeature;
    public boolean enableBreakoutRoomsFeature;

    /**
     * May be null. It is parceled with writeParcelable, which accepts null, and isStudyPartner
     * checks for it.
     */
    public WhaleOnPartnerMeeting partnerMeeting;

    /**
     * Exposes roomId under the result interface's conference naming.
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

    @Override
    public boolean isEnabledWaitingRoom() {
        return enableWaitingRoom;
    }

    public long getCreateAtInMillis() {
        // Converts createdAt with FormatUtils.toEpochMillis on each call; the field itself stays a
        // string.
        return FormatUtils.toEpochMillis(createdAt);
    }

    public long getExpireAtInMillis() {
        return FormatUtils.toEpochMillis(expireAt);
    }

    public String getCreatorDisplayName() {
        return creatorDisplayName;
    }

    public String getWhaleOnSessionId() {
        return whaleOnSessionId;
    }

    @Override
    public boolean isHost() {
        // TextUtils.equals is null-safe, so a null permission yields false; only the exact string
        // "ADMIN" yields true, e.g. "admin" does not.
        return TextUtils.equals("ADMIN", permission);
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

    public boolean isStartedWithPreparation() {
        return startedWithPreparation;
    }

    @Override
    public boolean isInMainRoom() {
        // Same null-safe comparison against "MAIN_ROOM"; a null or any other location yields
        // false.
        return TextUtils.equals("MAIN_ROOM", location);
    }

    public String getLocation() {
        return location;
    }

    public boolean isCreatedByMe() {
        return createdByMe;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPermission() {
        return permission;
    }

    public boolean isEnabledSubgroupsFeature() {
        return enableSubgroupsFeature;
    }

    public boolean isEnabledBreakoutRoomsFeature() {
        return enableBreakoutRoomsFeature;
    }

    public WhaleOnPartnerMeeting getPartnerMeeting() {
        return partnerMeeting;
    }

    public boolean isStudyPartner() {
        // Guards against a missing partner meeting so the static check is called only with a
        // non-null value.
        if (partnerMeeting == null) {
            return false;
        }
        return WhaleOnPartnerMeeting.isWhaleOnStudyPartner(partnerMeeting);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, matching the super(in) call that starts the Parcel constructor, or the
        // superclass and this class would read each other's bytes.
        super.writeToParcel(dest, flags);
        dest.writeString(roomId);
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
        dest.writeByte((byte) (enableSubgroupsFeature ? 1 : 0));
        dest.writeByte((byte) (enableBreakoutRoomsFeature ? 1 : 0));
        // Written with flags 0. The matching read passes this class's loader so the nested
        // Parcelable can be instantiated.
        dest.writeParcelable(partnerMeeting, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this public static CREATOR field to rebuild instances from a parcel; it
     * forwards to the Parcel constructor.
     */
    public static final Creator<WhaleOnJoinResponse> CREATOR = new Creator<WhaleOnJoinResponse>() {
        @Override
        public WhaleOnJoinResponse createFromParcel(Parcel source) {
            return new WhaleOnJoinResponse(source);
        }

        @Override
        public WhaleOnJoinResponse[] newArray(int size) {
            return new WhaleOnJoinResponse[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding a field means inserting
     * it at the same position in both methods.
     */
    public WhaleOnJoinResponse(Parcel in) {
        super(in);
        roomId = in.readString();
        roomName = in.readString();
        requirePassword = in.readByte() != 0;
        displayName = in.readString();
        profileImageUrl = in.readString();
        overlayFrame = in.readString();
        createdAt = in.readString();
        expireAt = in.readString();
        creatorDisplayName = in.readString();
        whaleOnSessionId = in.readString();
        inviteUrl = in.readString();
        enableWaitingRoom = in.readByte() != 0;
        muteOnEntry = in.readByte() != 0;
        turnOffVideoOnEntry = in.readByte() != 0;
        permission = in.readString();
        enableScreenShare = in.readByte() != 0;
        startedWithPreparation = in.readByte() != 0;
        personalRoom = in.readByte() != 0;
        location = in.readString();
        createdByMe = in.readByte() != 0;
        enableSubgroupsFeature = in.readByte() != 0;
        enableBreakoutRoomsFeature = in.readByte() != 0;
        // readParcelable returns null when null was written, so a missing partner meeting survives
        // the round trip.
        partnerMeeting = (WhaleOnPartnerMeeting) in.readParcelable(WhaleOnPartnerMeeting.class.getClassLoader());
    }
}
