package com.naver.workson.pure.api.model.v2_1.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A participant as the v2.1 API returns it. raiseHandAt and joinedAt are epoch milliseconds.
 */
@Keep
data class WsoParticipant(
    val clientId: String? = null,
    val displayName: String? = null,
    val permission: String? = null,
    val profileImageUrl: String? = null,
    val overlayFrame: String? = null,
    val isCreator: Boolean = false,
    val location: String? = null,
    val isUserLoggedIn: Boolean = false,
    val raiseHandAt: Long = 0L,
    val joinedAt: Long = 0L,
    val simpleProfile: SimpleProfile? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readByte() != 0.toByte(), parcel.readString(),
        parcel.readByte() != 0.toByte(), parcel.readLong(), parcel.readLong(),
        parcel.readTypedObject(SimpleProfile.CREATOR)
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
        parcel.writeLong(raiseHandAt)
        parcel.writeLong(joinedAt)
        parcel.writeTypedObject(simpleProfile, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WsoParticipant> {
        @JvmField
        val EMPTY = WsoParticipant()

        override fun createFromParcel(parcel: Parcel) = WsoParticipant(parcel)
        override fun newArray(size: Int): Array<WsoParticipant?> = arrayOfNulls(size)
    }

    @Keep
    data class SimpleProfile(val data: WsoProfileData? = null) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readTypedObject(WsoProfileData.CREATOR))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedObject(data, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SimpleProfile> {
            override fun createFromParcel(parcel: Parcel) = SimpleProfile(parcel)
            override fun newArray(size: Int): Array<SimpleProfile?> = arrayOfNulls(size)
        }
    }

    /**
     * The organisation profile of a signed-in participant.
     */
    @Keep
    data class WsoProfileData(
        val userId: String? = null,
        val domainId: String? = null,
        val displayName: String? = null,
        val levelName: String? = null,
        val primaryPositionName: String? = null,
        val organizationName: String? = null,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
            parcel.writeString(domainId)
            parcel.writeString(displayName)
            parcel.writeString(levelName)
            parcel.writeString(primaryPositionName)
            parcel.writeString(organizationName)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<WsoProfileData> {
            override fun createFromParcel(parcel: Parcel) = WsoProfileData(parcel)
            override fun newArray(size: Int): Array<WsoProfileData?> = arrayOfNulls(size)
        }
    }
}
