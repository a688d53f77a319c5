/*
 * Turns check-session results from the v2 and v2.1 API models into one v1-style object that also
 * implements the SDK's CheckSessionResponse and can travel through an Android Parcel. Callers can
 * get the accepted source class from originalClassFromV2 or originalClassFromV2_1, then convert an
 * instance with fromV2 or fromV2_1. The Parcel constructor and writeToParcel share one fixed field
 * order, so they must change together.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.CheckSessionApiResponse
import com.naver.workson.pure.api.model.v2_1.response.WsoMeetingsResponse
import com.naver.workson.pure.sdk.model.CheckSessionResponse

@Keep
data class WhaleOnCheckSessionResponse(
        override val success: Boolean?,
        override val errorCode: String?,
        override val errorMessage: String? = null,
        var roomId: String? = null,
        var roomName: String? = null,
        var hasSession: Boolean = false,
        var scheduledAt: String? = null,
        var apiPollingIntervalSeconds: Int = 0
) : WhaleOnDefaultResponse, Parcelable, CheckSessionResponse {
    /**
     * Reads fields in exactly the order writeToParcel writes them. readValue returns the null that
     * writeValue stored for a null success, and the hasSession byte maps 0 to false and any other
     * value to true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readInt()) {
    }

    /**
     * This order is the format the Parcel constructor reads. If a field is added or moved here but
     * not there, every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        parcel.writeString(roomId)
        parcel.writeString(roomName)
        parcel.writeByte(if (hasSession) 1 else 0)
        parcel.writeString(scheduledAt)
        parcel.writeInt(apiPollingIntervalSeconds)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Explicitly uses the isSuccess implementation from WhaleOnDefaultResponse rather than one
     * from another supertype.
     */
    override val isSuccess: Boolean
        get() = super<WhaleOnDefaultResponse>.isSuccess
    /**
     * These CheckSessionResponse getters read the mutable var fields on each call, so later
     * assignments to those fields show through the SDK interface.
     */
    override fun getResponseRoomId(): String? = roomId
    override fun getResponseRoomName(): String? = roomName
    override fun getResponseScheduledAt(): String? = scheduledAt
    override fun getResponseHasSession(): Boolean = hasSession
    override fun getResponseApiPollingIntervalSeconds(): Int = apiPollingIntervalSeconds

    companion object CREATOR : Parcelable.Creator<WhaleOnCheckSessionResponse> {
        override fun createFromParcel(parcel: Parcel): WhaleOnCheckSessionResponse {
            return WhaleOnCheckSessionResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnCheckSessionResponse?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun originalClassFromV2(): Class<CheckSessionApiResponse> {
            return CheckSessionApiResponse::class.java
        }

        @JvmStatic
        fun originalClassFromV2_1(): Class<WsoMeetingsResponse> {
            return WsoMeetingsResponse::class.java
        }

        @JvmStatic
        fun fromV2(responseV2: CheckSessionApiResponse): WhaleOnCheckSessionResponse {
            val response = responseV2
            return WhaleOnCheckSessionResponse(
                    response.success,
                    response.message,
                    roomId = response.meeting?.id,
                    roomName = response.meeting?.title,
                    hasSession = response.hasSession(),
                    scheduledAt = response.scheduledAt,
                    apiPollingIntervalSeconds = response.apiPollingIntervalSeconds
            )
        }

        @JvmStatic
        fun fromV2_1(responseV2: WsoMeetingsResponse): WhaleOnCheckSessionResponse {
            val response = responseV2
            return WhaleOnCheckSessionResponse(
                    response.success,
                    response.message,
                    roomId = response.result?.meeting?.id,
                    roomName = response.result?.meeting?.title,
                    hasSession = response.result?.hasSession ?: false,
                    scheduledAt = "",
                    apiPollingIntervalSeconds = response.result?.apiPollingIntervalSeconds ?: 0
            )
        }
    }
}
