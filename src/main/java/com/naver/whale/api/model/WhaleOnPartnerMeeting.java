/*
 * Carries a partner meeting's service label and content id between Android components as a
 * Parcelable, and tells whether the label marks the study partner. The Parcel constructor and
 * writeToParcel must keep the same field order: label first, then content id.
 */
package com.naver.whale.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import unnamed.NonNull;

@Keep
public class WhaleOnPartnerMeeting implements Parcelable {

    public static final String SERVICE_LABEL_STUDY = "WHALEON_STUDY";

    /**
     * Android uses this to rebuild instances through the Parcel constructor when it unparcels this
     * type.
     */
    public static final Creator<WhaleOnPartnerMeeting> CREATOR = new Creator<WhaleOnPartnerMeeting>() {
        @Override
        public WhaleOnPartnerMeeting createFromParcel(Parcel in) {
            return new WhaleOnPartnerMeeting(in);
        }

        @Override
        public WhaleOnPartnerMeeting[] newArray(int size) {
            return new WhaleOnPartnerMeeting[size];
        }
    };

    public String serviceLabel;
    public String contentId;

    public WhaleOnPartnerMeeting(Parcel in) {
        serviceLabel = in.readString();
        contentId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceLabel);
        dest.writeString(contentId);
    }

    public String getServiceLabel() {
        return serviceLabel;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * Calls equals on the constant, so a null serviceLabel yields false instead of throwing. The
     * partner argument itself must not be null.
     */
    public static boolean isWhaleOnStudyPartner(@NonNull WhaleOnPartnerMeeting partner) {
        return SERVICE_LABEL_STUDY.equals(partner.serviceLabel);
    }
}
