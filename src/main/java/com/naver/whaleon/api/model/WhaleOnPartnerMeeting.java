/*
 * Parcelable holder for a service label and a content id, rebuilt from a Parcel through CREATOR
 * and written back by writeToParcel in the same field order. isWhaleOnStudyPartner tells whether
 * the label equals the study constant.
 */
package com.naver.whaleon.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import unnamed.NonNull2;

@Keep
public class WhaleOnPartnerMeeting implements Parcelable {

    public static final String SERVICE_LABEL_STUDY = "WHALEON_STUDY";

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

    String serviceLabel;
    String contentId;

    /**
     * The constant is the receiver of equals, so a null serviceLabel gives false instead of
     * throwing; only partnerMeeting itself must be non-null.
     */
    public static boolean isWhaleOnStudyPartner(@NonNull2 WhaleOnPartnerMeeting partnerMeeting) {
        return SERVICE_LABEL_STUDY.equals(partnerMeeting.serviceLabel);
    }

    /**
     * Reads serviceLabel and then contentId, the order writeToParcel writes them; swapping either
     * side alone would swap the two values.
     */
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

    public String getContentId() {
        return contentId;
    }

    public String getServiceLabel() {
        return serviceLabel;
    }
}
