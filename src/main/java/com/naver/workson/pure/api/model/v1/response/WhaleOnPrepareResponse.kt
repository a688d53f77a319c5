/*
 * Holds the outcome of a room-prepare request, built from a Parcel or from a v2 or v2.1 API
 * response, and exposes its room fields through the PrepareResponse getters. Parceling depends on
 * writeToParcel and the Parcel constructor using the same field order. Dates travel as strings
 * made by WhaleOnUtils.formatDateTime and are read back with WhaleOnUtils.getDateFromDateString.
 * The breakout flag travels as a single byte.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.PrepareApiResponse
import com.naver.workson.pure.api.model.v2_1.response.WsoMeetingsResponse
import com.naver.workson.pure.sdk.model.PrepareResponse
import com.naver.workson.pure.service.WhaleOnUtils

import java.util.Date

@Keep
data class WhaleOnPrepareResponse(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null,
    val roomId: String? = null,
    val roomName: String? = null,
    val password: String? = null,
    val createdAt: Date? = null,
    val expireAt: Date? = null,
    val inviteUrl: String? = null,
    val enableBreakoutRoomsFeature: Boolean = false,
    val mediaServer: String? = null
) : WhaleOnDefaultResponse, Parcelable, PrepareResponse {

    override fun getResponseRoomId(): String? = roomId

    override fun getResponseRoomName(): String? = roomName

    override fun getResponsePassword(): String? = password

    override fun getResponseInviteUrl(): String? = inviteUrl

    override fun getResponseIsEnabledBreakoutRoomsFeature(): Boolean = enableBreakoutRoomsFeature

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing either side means
     * changing both. A date is parsed only when the string read is non-null; otherwise it stays
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()?.let { WhaleOnUtils.getDateFromDateString(it) },
        parcel.readString()?.let { WhaleOnUtils.getDateFromDateString(it) },
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used instead of a boolean write so that a null success comes back as null
        // rather than false.
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        parcel.writeString(roomId)
        parcel.writeString(roomName)
        parcel.writeString(password)
        // Dates are sent as text and parsed again by the Parcel constructor, so both sides must
        // agree on the string format.
        parcel.writeString(WhaleOnUtils.formatDateTime(createdAt))
        parcel.writeString(WhaleOnUtils.formatDateTime(expireAt))
        parcel.writeString(inviteUrl)
        // Writes 1 for true and 0 for false. The reader treats any non-zero byte as true.
        parcel.writeByte(if (enableBreakoutRoomsFeature) 1 else 0)
        parcel.writeString(mediaServer)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhaleOnPrepareResponse> {
        override fun createFromParcel(parcel: Parcel): WhaleOnPrepareResponse {
            return WhaleOnPrepareResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnPrepareResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * v2 response 데이터를 받아 새 WhaleOnPrepareResponse 인스턴스를 생성함.
         */
        @JvmStatic
        fun fromV2(responseV2: PrepareApiResponse): WhaleOnPrepareResponse {
            // The v2 message is stored as errorCode and errorMessage stays null. A missing
            // createdAt or expireAt is passed to the date parser as an empty string.
            // enableBreakoutRoomsFeature keeps its default of false.
            return WhaleOnPrepareResponse(
                success = responseV2.success,
                errorCode = responseV2.message,
                roomId = responseV2.roomId,
                roomName = responseV2.roomName,
                password = responseV2.password,
                createdAt = WhaleOnUtils.getDateFromDateString(responseV2.createdAt ?: ""),
                expireAt = WhaleOnUtils.getDateFromDateString(responseV2.expireAt ?: ""),
                inviteUrl = responseV2.inviteUrl,
                mediaServer = responseV2.mediaServer
            )
        }

        /**
         * Gives callers the v2 class that fromV2 takes as input.
         */
        @JvmStatic
        fun originalClassFromV2(): Class<PrepareApiResponse> {
            return PrepareApiResponse::class.java
        }

        /**
         * v2.1 response 데이터를 받아 새 WhaleOnPrepareResponse 인스턴스를 생성함.
         */
        @JvmStatic
        fun fromV2_1(responseV2_1: WsoMeetingsResponse): WhaleOnPrepareResponse {
            // Every room field comes from result.meeting, so a null result or meeting leaves all
            // of them null. Dates are built with Date(long) from the meeting's createdAt and
            // expireAt values. The breakout flag is true only when each link in the settings chain
            // is present and enable is true. mediaServer is always set to the fixed value "I:1.0".
            return WhaleOnPrepareResponse(
                success = responseV2_1.success,
                errorCode = responseV2_1.message,
                roomId = responseV2_1.result?.meeting?.id,
                roomName = responseV2_1.result?.meeting?.title,
                password = responseV2_1.result?.meeting?.password,
                createdAt = responseV2_1.result?.meeting?.let { Date(it.createdAt) },
                expireAt = responseV2_1.result?.meeting?.let { Date(it.expireAt) },
                inviteUrl = responseV2_1.result?.meeting?.inviteUrl,
                enableBreakoutRoomsFeature = responseV2_1.result?.meeting?.settings?.enabledFeatures?.breakouts?.enable == true,
                mediaServer = "I:1.0"
            )
        }

        /**
         * Gives callers the v2.1 class that fromV2_1 takes as input.
         */
        @JvmStatic
        fun originalClassFromV2_1(): Class<WsoMeetingsResponse> {
            return WsoMeetingsResponse::class.java
        }
    }
}
