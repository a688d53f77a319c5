/*
 * Holds the outcome of a profile update as a nullable success flag plus an error code and message,
 * and sends it across a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order: success, then errorCode, then errorMessage. CREATOR rebuilds instances through that
 * constructor.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.sdk.model.UpdateProfileResponse

@Keep
data class WhaleOnUpdateProfileResponse(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null
) : WhaleOnDefaultResponse, Parcelable, UpdateProfileResponse {
    /**
     * Reads fields in the order writeToParcel wrote them; a missing or non-Boolean value becomes a
     * null success through the as? cast.
     */
    @Suppress("unused")
    constructor(parcel: Parcel) : this(parcel.readValue(Boolean::class.java.classLoader) as? Boolean, parcel.readString(), parcel.readString())
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used here so that a null success survives the round trip.
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WhaleOnUpdateProfileResponse> {
        @JvmStatic
        fun createSuccessResponse(success: Boolean, errorCode: String?): WhaleOnUpdateProfileResponse {
            return WhaleOnUpdateProfileResponse(success, errorCode)
        }

        override fun createFromParcel(parcel: Parcel): WhaleOnUpdateProfileResponse {
            return WhaleOnUpdateProfileResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnUpdateProfileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
