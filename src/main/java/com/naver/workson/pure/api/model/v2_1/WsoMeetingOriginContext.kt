/*
 * Holds a plan code and whether a linked resource exists, and parcels them as a string followed by
 * one byte.
 */
package com.naver.workson.pure.api.model.v2_1

import android.os.Parcel
import android.os.Parcelable

data class WsoMeetingOriginContext (
    val planCode: String,
    val hasLinkedResource: Boolean
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(planCode)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(if (hasLinkedResource) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WsoMeetingOriginContext> {
        @JvmField
        val EMPTY = WsoMeetingOriginContext("", false)

        override fun createFromParcel(parcel: Parcel): WsoMeetingOriginContext {
            return WsoMeetingOriginContext(parcel)
        }

        override fun newArray(size: Int): Array<WsoMeetingOriginContext?> {
            return arrayOfNulls(size)
        }
    }
}
