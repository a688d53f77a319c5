/*
 * Carries the meeting and user WebRTC tokens and lets Android pass them between components in a
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.naver.workson.pure.api.model.v2.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WebRtcInfo(
        var meetingToken: String? = null,
        var userToken: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match the reads in the Parcel constructor. Nulls are written and
        // read back as null.
        parcel.writeString(meetingToken)
        parcel.writeString(userToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebRtcInfo> {
        @JvmField
        val EMPTY = WebRtcInfo()

        override fun createFromParcel(parcel: Parcel): WebRtcInfo {
            return WebRtcInfo(parcel)
        }

        override fun newArray(size: Int): Array<WebRtcInfo?> {
            return arrayOfNulls(size)
        }
    }
}
