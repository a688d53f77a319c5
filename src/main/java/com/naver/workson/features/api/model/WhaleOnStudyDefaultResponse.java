/*
 * Holds the common envelope of a study API reply: a success flag and an optional error made of a
 * code and a message. It can be built from a raw JSON string, or written to and read back from an
 * Android Parcel. The Parcel constructor must read fields in the same order that writeToParcel
 * writes them. The reply classes for specific calls extend it and add their own data field.
 */
package com.naver.workson.features.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class WhaleOnStudyDefaultResponse implements Parcelable {
    /**
     * An error whose code equals this string counts as no error in getErrorCode.
     */
    private static final String ERROR_CODE_SUCCESS = "SUCCESS";

    boolean success;
    Error error;

    @Override
    public int describeContents() {
        return 0;
    }

    public Error getError() {
        return error;
    }

    /**
     * Returns null both when there is no error and when its code is "SUCCESS", so a non-null
     * result always means a real failure code. For example, code "SUCCESS" gives null and code
     * "NOT_FOUND" gives "NOT_FOUND".
     */
    public String getErrorCode() {
        if (error == null || error.code.equals(ERROR_CODE_SUCCESS)) {
            return null;
        }

        return error.code;
    }

    public String getErrorMessage() {
        if (error != null) {
            return error.message;
        }

        return null;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores the boolean as a single byte (1 or 0), because the Parcel constructor reads it
        // back with readByte and treats any non-zero value as true.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeParcelable(this.error, 0);
    }

    /**
     * Reads success first, then the nested error object, and on any JSONException only prints the
     * stack trace. Fields set before the failure are kept. For example, {"success":true} with no
     * "error" key leaves success true and error null. Text that is not a JSON object leaves
     * success false and error null.
     */
    public WhaleOnStudyDefaultResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            success = jsonObject.getBoolean("success");
            JSONObject errorJson = jsonObject.getJSONObject("error");
            error = new Error(errorJson.getString("code"), errorJson.getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public WhaleOnStudyDefaultResponse(Parcel in) {
        this.success = in.readByte() != 0;
        // readParcelable uses Error's class loader to find Error.CREATOR for the class name
        // written by writeParcelable. A null error written earlier comes back as null.
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    @Keep
    public static class Error implements Parcelable {
        String code;
        String message;

        public Error(String code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.message);
        }

        public Error(Parcel in) {
            this.code = in.readString();
            this.message = in.readString();
        }

        public static final Creator<Error> CREATOR = new Creator<Error>() {
            @Override
            public Error createFromParcel(Parcel source) {
                return new Error(source);
            }

            @Override
            public Error[] newArray(int size) {
                return new Error[size];
            }
        };
    }

    /**
     * Android's Parcelable contract needs this static CREATOR to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Creator<WhaleOnStudyDefaultResponse> CREATOR = new Creator<WhaleOnStudyDefaultResponse>() {
        @Override
        public WhaleOnStudyDefaultResponse createFromParcel(Parcel source) {
            return new WhaleOnStudyDefaultResponse(source);
        }

        @Override
        public WhaleOnStudyDefaultResponse[] newArray(int size) {
            return new WhaleOnStudyDefaultResponse[size];
        }
    };

    /**
     * Subclasses with no explicit super call, such as the study info reply with its private
     * constructor, chain to this empty constructor, which leaves success false and error null.
     */
    public WhaleOnStudyDefaultResponse() {
    }
}
