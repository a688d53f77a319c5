/*
 * Pairs a partner service label with a content id and sends both through a Parcel, reading them
 * back in the order they were written. The companion also recognises the study service by
 * comparing the label with a fixed constant.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WhaleOnPartnerMeeting(var serviceLabel: String?, var contentId: String?) : Parcelable {
    /**
     * The fields are read in the same order that writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceLabel)
        parcel.writeString(contentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhaleOnPartnerMeeting> {
        const val SERVICE_LABEL_STUDY: String = "WHALEON_STUDY"

        @JvmStatic
        fun isWhaleOnStudyPartner(partnerMeeting: WhaleOnPartnerMeeting): Boolean {
            // The string comparison is exact and case-sensitive, and a null serviceLabel gives
            // false.
            return SERVICE_LABEL_STUDY == partnerMeeting.serviceLabel
        }

        override fun createFromParcel(parcel: Parcel): WhaleOnPartnerMeeting {
            return WhaleOnPartnerMeeting(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnPartnerMeeting?> {
            return arrayOfNulls(size)
        }
    }
}
