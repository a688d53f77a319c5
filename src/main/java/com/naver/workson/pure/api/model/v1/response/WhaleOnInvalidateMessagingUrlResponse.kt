package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.InvalidateMessagingUrlApiResponse
import com.naver.workson.pure.sdk.model.GetMessagingUrlResponse

/**
 * A new meeting-event (Socket.IO) URL, its channel, and k, the RSA-wrapped key of the chat text.
 */
@Keep
data class WhaleOnInvalidateMessagingUrlResponse(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null,
    val messagingUrl: String? = null,
    val messagingChannel: String? = null,
    val k: String? = null
) : WhaleOnDefaultResponse, Parcelable, GetMessagingUrlResponse {
    constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        parcel.writeString(messagingUrl)
        parcel.writeString(messagingChannel)
        parcel.writeString(k)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhaleOnInvalidateMessagingUrlResponse> {
        override fun createFromParcel(parcel: Parcel): WhaleOnInvalidateMessagingUrlResponse {
            return WhaleOnInvalidateMessagingUrlResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnInvalidateMessagingUrlResponse?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun originalClassFromV2(): Class<InvalidateMessagingUrlApiResponse> {
            return InvalidateMessagingUrlApiResponse::class.java
        }

        @JvmStatic
        fun fromV2(responseV2: InvalidateMessagingUrlApiResponse): WhaleOnInvalidateMessagingUrlResponse {
            // The v2 message is passed as errorCode, as in the other v1 conversions.
            return WhaleOnInvalidateMessagingUrlResponse(responseV2.success, responseV2.message,
                    messagingUrl = responseV2.messagingUrl,
                    messagingChannel = responseV2.messagingChannel,
                    k = responseV2.k)
        }
    }
}
