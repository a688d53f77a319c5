package com.naver.workson.pure.api.model.v2.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A meeting as the v2 API returns it. createdAt and expireAt are date strings.
 */
@Keep
data class Meeting(
    val id: String? = null,
    val title: String? = null,
    val password: String? = null,
    val inviteUrl: String? = null,
    val createdAt: String? = null,
    val expireAt: String? = null,
    val creatorAccount: String? = null,
    val creatorDisplayName: String? = null,
    val whaleOnSessionId: String? = null,
    val lecturer: String? = null,
    val mediaServer: String? = null,
    val isStartedWithPreparation: Boolean = false,
    val settings: Settings? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readByte() != 0.toByte(), parcel.readTypedObject(Settings.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        for (value in listOf(id, title, password, inviteUrl, createdAt, expireAt, creatorAccount,
                creatorDisplayName, whaleOnSessionId, lecturer, mediaServer)) {
            parcel.writeString(value)
        }
        parcel.writeByte(if (isStartedWithPreparation) 1 else 0)
        parcel.writeTypedObject(settings, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Meeting> {
        override fun createFromParcel(parcel: Parcel) = Meeting(parcel)
        override fun newArray(size: Int): Array<Meeting?> = arrayOfNulls(size)
    }
}
