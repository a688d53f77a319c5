/*
 * Carries the outcome of setting or removing a screen-share lock, with the current lock id, and
 * converts a v2 API response into this shape. Instances cross process boundaries through
 * Parcelable, so writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.ScreenShareLockApiResponse
import com.naver.workson.pure.sdk.model.RemoveScreenShareLockResponse
import com.naver.workson.pure.sdk.model.SetScreenShareLockResponse

@Keep
data class WhaleOnScreenShareLockResponse(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null,
    val currentLockId: String? = null,
): WhaleOnDefaultResponse, Parcelable, RemoveScreenShareLockResponse, SetScreenShareLockResponse  {

    /**
     * Uses the WhaleOnDefaultResponse implementation of isSuccess, naming that supertype
     * explicitly in the super call.
     */
    override val isSuccess: Boolean
        get() = super<WhaleOnDefaultResponse>.isSuccess

    /**
     * Reads fields in the order writeToParcel writes them, and readValue lets a null success
     * survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        parcel.writeString(currentLockId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhaleOnScreenShareLockResponse> {
        override fun createFromParcel(parcel: Parcel): WhaleOnScreenShareLockResponse {
            return WhaleOnScreenShareLockResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnScreenShareLockResponse?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun fromV2(responseV2: ScreenShareLockApiResponse): WhaleOnScreenShareLockResponse {
            // The v2 message goes into errorCode, and errorMessage keeps its null default.
            return WhaleOnScreenShareLockResponse(
                success = responseV2.success,
                errorCode = responseV2.message,
                currentLockId = responseV2.lockId
            )
        }

        /**
         * Returns the Class of the v2 type that fromV2 accepts.
         */
        @JvmStatic
        fun originalClassFromV2(): Class<ScreenShareLockApiResponse> {
            return ScreenShareLockApiResponse::class.java
        }
    }
}
