/*
 * Holds the outcome of a message send as a success flag, an error code and an error message, and
 * passes it between Android components as a Parcelable. The Parcel constructor reads the three
 * fields in the same order that writeToParcel writes them. The companion builds instances from the
 * v2 MessageApiResponse.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.MessageApiResponse
import com.naver.workson.pure.sdk.model.SendMessageResponse

@Keep
data class WhaleOnMessageResponse(override val success: Boolean?, override val errorCode: String?, override val errorMessage: String? = null) : WhaleOnDefaultResponse, Parcelable, SendMessageResponse {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
    }

    companion object CREATOR : Parcelable.Creator<WhaleOnMessageResponse> {
        override fun createFromParcel(parcel: Parcel): WhaleOnMessageResponse {
            return WhaleOnMessageResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnMessageResponse?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun fromV2(responseV2: MessageApiResponse): WhaleOnMessageResponse {
            // The v2 message is passed positionally into errorCode, and errorMessage keeps its
            // null default.
            return WhaleOnMessageResponse(responseV2.success, responseV2.message)
        }

        @JvmStatic
        fun originalClassFromV2(): Class<MessageApiResponse> {
            return MessageApiResponse::class.java
        }

    }
}
