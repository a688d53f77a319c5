/*
 * Carries the launch parameters from the starter to the activity as a Parcelable intent extra. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them, because a
 * parcel holds values without names, so adding a field means changing both in step.
 */
package com.naver.workson.data

import android.os.Parcel
import android.os.Parcelable
import com.naver.workson.pure.WorksOnInitParameter

data class WorksOnExtraData(
    val isFromStart: Boolean,
    val launchType: Int,
    val inviteUrl: String?,
    val userId: String,
    val authToken: String,
    val authTokenDomain: String?,
    val accountType: Int,
    val accountName: String?,
    val launchedFrom: String,
    val messageRoomId: String?,
    val meetingId: String?,
    val inviteCode: String?,
    val isAllowOnCellCall: Boolean,
    val isAllowShowMemberProfile: Boolean,
    val preference: WorksOnInitParameter.Preference
) : Parcelable {
    /**
     * Reading falls back where a non-null field got no string: user ID, token and source become
     * empty, and a missing preference becomes Preference.EMPTY. Any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        isFromStart = parcel.readByte() != 0.toByte(),
        launchType = parcel.readInt(),
        inviteUrl = parcel.readString(),
        userId = parcel.readString() ?: "",
        authToken = parcel.readString() ?: "",
        authTokenDomain = parcel.readString(),
        accountType = parcel.readInt(),
        accountName = parcel.readString(),
        launchedFrom = parcel.readString() ?: "",
        messageRoomId = parcel.readString(),
        meetingId = parcel.readString(),
        inviteCode = parcel.readString(),
        isAllowOnCellCall = parcel.readByte() != 0.toByte(),
        isAllowShowMemberProfile = parcel.readByte() != 0.toByte(),
        preference = parcel.readTypedObject(WorksOnInitParameter.Preference.CREATOR) ?: WorksOnInitParameter.Preference.EMPTY
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go out as one byte each, 1 or 0, to match the byte reads in the parcel
        // constructor.
        parcel.writeByte(if (isFromStart) 1 else 0)
        parcel.writeInt(launchType)
        parcel.writeString(inviteUrl)
        parcel.writeString(userId)
        parcel.writeString(authToken)
        parcel.writeString(authTokenDomain)
        parcel.writeInt(accountType)
        parcel.writeString(accountName)
        parcel.writeString(launchedFrom)
        parcel.writeString(messageRoomId)
        parcel.writeString(meetingId)
        parcel.writeString(inviteCode)
        parcel.writeByte(if (isAllowOnCellCall) 1 else 0)
        parcel.writeByte(if (isAllowShowMemberProfile) 1 else 0)
        // The typed-object form writes a presence marker before the preference, which
        // readTypedObject checks before using CREATOR.
        parcel.writeTypedObject(preference, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Android framework
     * looks up to rebuild this class from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<WorksOnExtraData> {
        override fun createFromParcel(parcel: Parcel): WorksOnExtraData {
            return WorksOnExtraData(parcel)
        }

        override fun newArray(size: Int): Array<WorksOnExtraData?> {
            return arrayOfNulls(size)
        }
    }

}
