/*
 * Holds a live chat channel id and its client access token, and parcels them as two strings in
 * declaration order.
 */
package com.naver.workson.pure.api.model.v2_1

import android.os.Parcel
import android.os.Parcelable

data class WsoMeetingChatInfo(
    val liveChannelId: String,
    val clientAccessToken: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveChannelId)
        parcel.writeString(clientAccessToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WsoMeetingChatInfo> {
        @JvmField
        val EMPTY = WsoMeetingChatInfo("", "")

        override fun createFromParcel(parcel: Parcel): WsoMeetingChatInfo {
            return WsoMeetingChatInfo(parcel)
        }

        override fun newArray(size: Int): Array<WsoMeetingChatInfo?> {
            return arrayOfNulls(size)
        }
    }
}
