/*
 * Result of a prepare call: room id, name, invite code, password, creation and expiry dates,
 * invite URL and a breakout-rooms flag, several exposed through PrepareResult getters. It is
 * Parcelable: the superclass handles its own part first, then this class appends its fields, and
 * the Parcel constructor consumes them in that same sequence. The success flag and error code come
 * from inherited fields that this class only reads.
 */
package com.naver.whaleon.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Date;

import unnamed.ErrorCodes;
import unnamed.PrepareResult;

@Keep
public class WhaleOnPrepareResponse extends WhaleOnDefaultResponse implements Parcelable, PrepareResult {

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

    String roomId;
    String roomName;
    String inviteCode;
    String password;
    Date createdAt;
    Date expireAt;
    String inviteUrl;
    boolean enableBreakoutRoomsFeature;

    /**
     * super(in) must come first because writeToParcel calls super.writeToParcel before writing
     * anything of its own; reading these fields earlier would start in the middle of the
     * superclass data.
     */
    public WhaleOnPrepareResponse(Parcel in) {
        super(in);

        roomId = in.readString();
        roomName = in.readString();
        inviteCode = in.readString();
        password = in.readString();
        // Dates are read as serialized values, so an unset date reads back as null. The read order
        // here must mirror writeToParcel field by field, or every later field shifts.
        createdAt = (Date) in.readSerializable();
        expireAt = (Date) in.readSerializable();
        inviteUrl = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        enableBreakoutRoomsFeature = in.readByte() != 0;
    }

    /**
     * success and errorCode are declared in the superclass; these overrides only expose them under
     * PrepareResult.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public @ErrorCodes.ErrorCode
    String getErrorCode() {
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
    public boolean isEnabledBreakoutRoomsFeature() {
        return enableBreakoutRoomsFeature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeString(inviteCode);
        dest.writeString(password);
        // createdAt and expireAt may be null; they are written as serialized values.
        dest.writeSerializable(createdAt);
        dest.writeSerializable(expireAt);
        dest.writeString(inviteUrl);
        // Writing true gives byte 1, which the constructor's != 0 test turns back into true.
        dest.writeByte((byte) (enableBreakoutRoomsFeature ? 1 : 0));
    }
}
