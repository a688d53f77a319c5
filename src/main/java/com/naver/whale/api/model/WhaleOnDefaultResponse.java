/*
 * Common success and error envelope shared by the WhaleOn response models. It can be parcelled,
 * writing success, errorCode and errorMessage in a fixed order that the Parcel constructor reads
 * back.
 */
package com.naver.whale.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import unnamed.ErrorCodes;

@Keep
public class WhaleOnDefaultResponse implements Parcelable {
    public boolean success;
    public String errorCode;
    public String errorMessage;

    public WhaleOnDefaultResponse() {
    }


    public WhaleOnDefaultResponse(Parcel in) {
        // Any nonzero byte is read as true. writeToParcel writes only 1 or 0.
        success = in.readByte() != 0;
        errorCode = in.readString();
        errorMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte. The write order here must stay the same as the read
        // order in the Parcel constructor.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(errorCode);
        dest.writeString(errorMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

    public boolean isSuccess() {
        return success;
    }

    @ErrorCodes.Key
    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
