package com.naver.workson.pure.api.model.v2.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A participant as the v2 API returns it. raiseHandAt and joinedAt are date strings.
 */
@Keep
data class Participant(
    val clientId: String? = null,
    val displayName: String? = null,
    val permission: String? = null,
    val profileImageUrl: String? = null,
    val overlayFrame: String? = null,
    val isCreator: Boolean = false,
    val location: String? = null,
    val isUserLoggedIn: Boolean = false,
    val raiseHandAt: String? = null,
    val joinedAt: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readByte() != 0.toByte(), parcel.readString(),
        parcel.readByte() != 0.toByte(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(displayName)
        parcel.writeString(permission)
        parcel.writeString(profileImageUrl)
        parcel.writeString(overlayFrame)
        parcel.writeByte(if (isCreator) 1 else 0)
        parcel.writeString(location)
        parcel.writeByte(if (isUserLoggedIn) 1 else 0)
        parcel.writeString(raiseHandAt)
        parcel.writeString(joinedAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Participant> {
        override fun createFromParcel(parcel: Parcel) = Participant(parcel)
        override fun newArray(size: Int): Array<Participant?> = arrayOfNulls(size)
    }
}
