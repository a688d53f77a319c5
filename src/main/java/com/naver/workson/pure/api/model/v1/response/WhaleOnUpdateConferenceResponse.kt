/*
 * Holds the result of a conference update and carries it between Android components as a
 * Parcelable. The companion builds it from either of two API response shapes (fromV2 and
 * fromV2_1), or rebuilds it from a Parcel. Both factories flatten the nested meeting and settings
 * data into one flat set of fields. When a setting is absent, locked and the waiting room default
 * to false and every other feature flag defaults to true. The creation and expiry date strings are
 * parsed back into timestamps on demand, and isLimitless compares those two values.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.naver.workson.pure.api.model.WhaleOnModelUtil
import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.UpdateConferenceApiResponse
import com.naver.workson.pure.api.model.v2_1.response.WsoMeetingsResponse
import com.naver.workson.pure.sdk.model.UpdateConferenceInfoResponse

/**
 * Keep stops code shrinking from removing or renaming this class and its members. errorMessage is
 * never filled by either factory, so it is null unless a caller passes one in directly.
 */
@Keep
data class WhaleOnUpdateConferenceResponse(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null,
    val roomName: String? = null,
    val password: String? = null,
    val locked: Boolean = false,
    val createAt: String? = null,
    val expireAt: String? = null,
    val enableWaitingRoom: Boolean = false,
    val enableScreenShare: Boolean = false,
    val enablePublicChat: Boolean = false,
    val enablePrivateChat: Boolean = false,
    val enableMic: Boolean = false,
    val enableCam: Boolean = false
) : WhaleOnDefaultResponse, Parcelable, UpdateConferenceInfoResponse {
    // Reads the fields in the same order as writeToParcel writes them
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * This value is parsed again from the createAt string on every read; it is not cached.
     */
    val createdAtTimestamp: Long
        get() = WhaleOnModelUtil.getTimestampFromDate(createAt)

    /**
     * This value is parsed from expireAt on every read, so it stays in step with the string that
     * isLimitless compares against.
     */
    val expireAtTimestamp: Long
        get() = WhaleOnModelUtil.getTimestampFromDate(expireAt)

    /**
     * Returns whether the room is set to be permanent or not, based on creation and expiration time.
     */
    val isLimitless: Boolean
        get() = createdAtTimestamp == expireAtTimestamp

    /**
     * Indicates whether the request was completed successfully or not.
     *
     * @return `true` if successful, `false` otherwise
     */
    override val isSuccess: Boolean
        get() = super<WhaleOnDefaultResponse>.isSuccess

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the Parcel constructor exactly. A field added or moved in only
     * one of the two places shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue also writes a type tag, so a null success is read back as null rather than
        // being forced to false.
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        parcel.writeString(roomName)
        parcel.writeString(password)
        // Each boolean takes one byte here; on reading, any nonzero byte counts as true.
        parcel.writeByte(if (locked) 1.toByte() else 0.toByte())
        parcel.writeString(createAt)
        parcel.writeString(expireAt)
        parcel.writeByte(if (enableWaitingRoom) 1.toByte() else 0.toByte())
        parcel.writeByte(if (enableScreenShare) 1.toByte() else 0.toByte())
        parcel.writeByte(if (enablePublicChat) 1.toByte() else 0.toByte())
        parcel.writeByte(if (enablePrivateChat) 1.toByte() else 0.toByte())
        parcel.writeByte(if (enableMic) 1.toByte() else 0.toByte())
        parcel.writeByte(if (enableCam) 1.toByte() else 0.toByte())
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, and naming the
     * companion that way provides it.
     */
    companion object CREATOR : Parcelable.Creator<WhaleOnUpdateConferenceResponse> {
        /**
         * Converts a [UpdateConferenceApiResponse] object to a [WhaleOnUpdateConferenceResponse] object.
         *
         * @param responseV2 [UpdateConferenceApiResponse] object to convert
         * @return [WhaleOnUpdateConferenceResponse] object
         */
        @JvmStatic
        fun fromV2(responseV2: UpdateConferenceApiResponse): WhaleOnUpdateConferenceResponse {
            // The API's message is placed in errorCode. If settings is null, locked and
            // enableWaitingRoom become false while the other five flags become true.
            return WhaleOnUpdateConferenceResponse(
                success = responseV2.success,
                errorCode = responseV2.message,
                roomName = responseV2.meeting?.title,
                password = responseV2.meeting?.password,
                locked = responseV2.settings?.locked ?: false,
                createAt = responseV2.meeting?.createdAt,
                expireAt = responseV2.meeting?.expireAt,
                enableWaitingRoom = responseV2.settings?.enableWaitingRoom ?: false,
                enableScreenShare = responseV2.settings?.enableScreenShare ?: true,
                enablePublicChat = responseV2.settings?.enablePublicChat ?: true,
                enablePrivateChat = responseV2.settings?.enablePrivateChat ?: true,
                enableMic = responseV2.settings?.enableMic ?: true,
                enableCam = responseV2.settings?.enableCam ?: true
            )
        }

        /**
         * Converts a [WsoMeetingsResponse] object to a [WhaleOnUpdateConferenceResponse] object.
         *
         * @param responseV2_1 [WsoMeetingsResponse] object to convert
         * @return [WhaleOnUpdateConferenceResponse] object
         */
        @JvmStatic
        fun fromV2_1(responseV2_1: WsoMeetingsResponse): WhaleOnUpdateConferenceResponse {
            // The v2.1 flags sit deeper, under result.meeting.settings.enabledFeatures, and a null
            // at any step of that chain falls back to the same defaults fromV2 uses. For example,
            // if publish is null, enableScreenShare, enableMic and enableCam all become true.
            return WhaleOnUpdateConferenceResponse(
                success = responseV2_1.success,
                errorCode = responseV2_1.message,
                roomName = responseV2_1.result?.meeting?.title,
                password = responseV2_1.result?.meeting?.password,
                locked = responseV2_1.result?.meeting?.settings?.locked ?: false,
                createAt = responseV2_1.result?.meeting?.let {
                    // The meeting's createdAt is turned into a date string here so that
                    // createdAtTimestamp can parse it the same way as for v2 data. If meeting is
                    // null, createAt stays null.
                    WhaleOnModelUtil.getDateFromTimestamp(
                        it.createdAt
                    )
                },
                expireAt = responseV2_1.result?.meeting?.let {
                    // The expiry goes through the same conversion, so isLimitless compares two
                    // values that came through the same steps.
                    WhaleOnModelUtil.getDateFromTimestamp(
                        it.expireAt
                    )
                },
                enableWaitingRoom = responseV2_1.result?.meeting?.settings?.enabledFeatures?.waitingRoom
                    ?: false,
                enableScreenShare = responseV2_1.result?.meeting?.settings?.enabledFeatures?.publish?.sharing
                    ?: true,
                enablePublicChat = responseV2_1.result?.meeting?.settings?.enabledFeatures?.chat?.publicChat
                    ?: true,
                enablePrivateChat = responseV2_1.result?.meeting?.settings?.enabledFeatures?.chat?.privateChat
                    ?: true,
                enableMic = responseV2_1.result?.meeting?.settings?.enabledFeatures?.publish?.audio
                    ?: true,
                enableCam = responseV2_1.result?.meeting?.settings?.enabledFeatures?.publish?.video
                    ?: true
            )
        }

        /**
         * This delegates to the secondary constructor, which reads the fields in write order.
         */
        override fun createFromParcel(parcel: Parcel): WhaleOnUpdateConferenceResponse {
            return WhaleOnUpdateConferenceResponse(parcel)
        }

        /**
         * The array slots start out null, as the Creator contract allows.
         */
        override fun newArray(size: Int): Array<WhaleOnUpdateConferenceResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * This returns the type that fromV2 accepts as its parameter.
         */
        @JvmStatic
        fun originalClassFromV2(): Class<UpdateConferenceApiResponse> {
            return UpdateConferenceApiResponse::class.java
        }

        /**
         * This returns the type that fromV2_1 accepts as its parameter.
         */
        @JvmStatic
        fun originalClassFromV2_1(): Class<WsoMeetingsResponse> {
            return WsoMeetingsResponse::class.java
        }
    }
}
