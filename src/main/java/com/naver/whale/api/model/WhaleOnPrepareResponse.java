/*
 * Holds the result of a room-creation call and moves it between components as a Parcelable. It
 * exposes the room fields through PrepareResponse, plus a few extra getters. In both directions,
 * super parcels the base class's fields first. This class's fields then follow in one fixed order
 * that reading and writing must share.
 */
package com.naver.whale.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Date;

import unnamed.ErrorCodes;
import unnamed.PrepareResponse;

/**
 * 미팅 룸 생성 결과
 */
@Keep
public class WhaleOnPrepareResponse extends WhaleOnDefaultResponse implements Parcelable, PrepareResponse {
    public String roomId;
    public String roomName;
    public String inviteCode;
    public Date createdAt;
    public Date expireAt;
    public String inviteUrl;
    public String password;
    public boolean enableSubgroupsFeature;

    /**
     * Reads in exactly the order writeToParcel writes: room id, room name, invite code, password,
     * the two dates, invite url, then the subgroup byte. A new field must be inserted at the same
     * spot in both methods.
     */
    public WhaleOnPrepareResponse(Parcel in) {
        super(in);
        roomId = in.readString();
        roomName = in.readString();
        inviteCode = in.readString();
        password = in.readString();
        // Dates are sent as serialized values, so an unset date reads back as null.
        createdAt = (Date) in.readSerializable();
        expireAt = (Date) in.readSerializable();
        inviteUrl = in.readString();
        // Any nonzero byte counts as true, which matches the 1 written for true.
        enableSubgroupsFeature = in.readByte() != 0;
    }

    public static final Creator<WhaleOnPrepareResponse> CREATOR = new Creator<WhaleOnPrepareResponse>() {
        @Override
        public WhaleOnPrepareResponse createFromParcel(Parcel in) {
            return new WhaleOnPrepareResponse(in);
        }

        @Override
        public WhaleOnPrepareResponse[] newArray(int size) {
            return new WhaleOnPrepareResponse[size];
        }
    };

    /**
     * success and errorCode are inherited from WhaleOnDefaultResponse rather than declared here.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    @ErrorCodes.ErrorCode
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getRoomName() {
        return roomName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    @Override
    public String getPassword() {
        return password;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getExpireAt() {
        return expireAt;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    @Override
    public boolean isEnabledSubgroupsFeature() {
        return enableSubgroupsFeature;
    }

    /**
     * createdAt and expireAt may be null; they are written as serialized values. The
     * boolean is written as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first so the base fields sit at the front of the parcel, where super(in) reads
        // them.
        super.writeToParcel(dest, flags);
        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeString(inviteCode);
        dest.writeString(password);
        dest.writeSerializable(createdAt);
        dest.writeSerializable(expireAt);
        dest.writeString(inviteUrl);
        dest.writeByte((byte) (enableSubgroupsFeature ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
