/*
 * Base response with a success flag, an error code and an error message, which the other responses
 * extend. It is Parcelable: the Parcel constructor reads a byte and then two strings, in the same
 * order writeToParcel writes them. Changing one side without the other misreads the fields.
 */
package com.naver.whaleon.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import unnamed.ErrorCodes;

@Keep
public class WhaleOnDefaultResponse implements Parcelable {
    public static final Creator<WhaleOnDefaultResponse> CREATOR = new Creator<WhaleOnDefaultResponse>() {
        @Override
        public WhaleOnDefaultResponse createFromParcel(Parcel in) {
            return new WhaleOnDefaultResponse(in);
        }

        @Override
        public WhaleOnDefaultResponse[] newArray(int size) {
            return new WhaleOnDefaultResponse[size];
        }
    };
    boolean success;
    String errorCode;
    String errorMessage;

    /**
     * Leaves every field at its Java default: false for success and null for both strings.
     */
    public WhaleOnDefaultResponse() {
    }

    public WhaleOnDefaultResponse(Parcel in) {
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        success = in.readByte() != 0;
        errorCode = in.readString();
        errorMessage = in.readString();
    }

    public boolean isSuccess() {
        return success;
    }

    @ErrorCodes.Code
    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(errorCode);
        dest.writeString(errorMessage);
    }
}
