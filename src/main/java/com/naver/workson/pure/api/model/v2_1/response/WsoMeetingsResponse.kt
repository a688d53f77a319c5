/*
 * Holds a meeting lookup response and makes it Parcelable so it can travel through Android
 * Parcels. The outer response writes success as a byte, then the message, then the nullable
 * Result; Result writes its nested Parcelables, three flags as bytes and the polling interval.
 * Each Parcel constructor must read fields in the same order its writeToParcel wrote them.
 */
package com.naver.workson.pure.api.model.v2_1.response

import android.os.Parcel
import android.os.Parcelable
import com.naver.workson.pure.api.model.v2.DefaultResponse
import com.naver.workson.pure.api.model.v2.response.WebRtcInfo
import com.naver.workson.pure.api.model.v2_1.WsoMeeting
import com.naver.workson.pure.api.model.v2_1.WsoMeetingChatInfo
import com.naver.workson.pure.api.model.v2_1.WsoMeetingOriginContext

data class WsoMeetingsResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val result: Result?,
) : DefaultResponse(success, message), Parcelable {

    /**
     * Any non-zero byte gives success true, and result comes back null when a null Result was
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readTypedObject(Result.CREATOR),
    )

    data class Result(
        val participant: WsoParticipant,
        val meeting: WsoMeeting,
        val hasSession: Boolean,
        val rtc: WebRtcInfo,
        val chat: WsoMeetingChatInfo,
        val meetingOriginContext: WsoMeetingOriginContext,
        val isPersonalMeeting: Boolean,
        val createdByMe: Boolean,
        val apiPollingIntervalSeconds: Int,
    ) : Parcelable {

        // Missing nested objects fall back to their EMPTY instances
        constructor(parcel: Parcel) : this(
            parcel.readTypedObject(WsoParticipant.CREATOR) ?: WsoParticipant.EMPTY,
            parcel.readTypedObject(WsoMeeting.CREATOR) ?: WsoMeeting.EMPTY,
            parcel.readByte() != 0.toByte(),
            parcel.readTypedObject(WebRtcInfo.CREATOR) ?: WebRtcInfo.EMPTY,
            parcel.readTypedObject(WsoMeetingChatInfo.CREATOR) ?: WsoMeetingChatInfo.EMPTY,
            parcel.readTypedObject(WsoMeetingOriginContext.CREATOR) ?: WsoMeetingOriginContext.EMPTY,
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
        )

        // Returns 0 because no file descriptors are written.
        override fun describeContents(): Int = 0

        // The order here mirrors the Parcel constructor; for example, hasSession is the third
        // value in both, so swapping two lines would shift every later read.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedObject(participant, flags)
            parcel.writeTypedObject(meeting, flags)
            parcel.writeByte(if (hasSession) 1 else 0)
            parcel.writeTypedObject(rtc, flags)
            parcel.writeTypedObject(chat, flags)
            parcel.writeTypedObject(meetingOriginContext, flags)
            parcel.writeByte(if (isPersonalMeeting) 1 else 0)
            parcel.writeByte(if (createdByMe) 1 else 0)
            // The interval is written as a raw int and restored with readInt, with no range check.
            parcel.writeInt(apiPollingIntervalSeconds)
        }

        // The outer Parcel constructor passes this creator to readTypedObject to rebuild the
        // nested Result.
        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result = Result(parcel)
            override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeString(message)
        // Writes a presence marker before the Result, which lets a null result round-trip.
        parcel.writeTypedObject(result, flags)
    }

    companion object CREATOR : Parcelable.Creator<WsoMeetingsResponse> {
        override fun createFromParcel(parcel: Parcel): WsoMeetingsResponse = WsoMeetingsResponse(parcel)
        override fun newArray(size: Int): Array<WsoMeetingsResponse?> = arrayOfNulls(size)
    }
}
