package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.DenyUserApiResponse
import com.naver.workson.pure.sdk.model.DenyUserResponse

@Keep
data class WhaleOnDenyUserResponse(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null
) : WhaleOnDefaultResponse, Parcelable, DenyUserResponse {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change must be made in
     * both places. readValue keeps a null success.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
    }

    override val isSuccess: Boolean
        get() = super<WhaleOnDefaultResponse>.isSuccess

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhaleOnDenyUserResponse> {
        override fun createFromParcel(parcel: Parcel): WhaleOnDenyUserResponse {
            return WhaleOnDenyUserResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnDenyUserResponse?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun originalClassFromV2(): Class<DenyUserApiResponse> {
            return DenyUserApiResponse::class.java
        }

        @JvmStatic
        fun fromV2(responseV2: DenyUserApiResponse): WhaleOnDenyUserResponse {
            val response = responseV2
            // The v2 message is passed as errorCode, and errorMessage is left null.
            return WhaleOnDenyUserResponse(response.success, response.message)
        }
    }
}
