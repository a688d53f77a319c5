/*
 * Holds the result of a set-user call as a flat, parcelable value. fromV2 builds it from a
 * SetUserApiResponse by lifting user and personal-meeting fields into top-level strings. The
 * parcel constructor and writeToParcel move it through a Parcel using one shared field order, and
 * as an UpdateUserResponse it exposes the invite URL.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.SetUserApiResponse
import com.naver.workson.pure.sdk.model.UpdateUserResponse

@Keep
data class WhaleOnSetUserResponse(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null,
    val displayName: String? = null,
    val personalRoomId: String? = null,
    val personalRoomName: String? = null,
    val profileImageUrl: String? = null,
    val personalInviteUrl: String? = null
) : WhaleOnDefaultResponse, Parcelable, UpdateUserResponse {

    /**
     * Reads fields in exactly the order writeToParcel writes them; success comes back through
     * readValue, so a written null stays null, and a value that is not a Boolean also becomes
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Any change to the order or count of writes here needs the same change in the parcel
     * constructor, or every later field is read into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        parcel.writeString(displayName)
        parcel.writeString(personalRoomId)
        parcel.writeString(personalRoomName)
        parcel.writeString(profileImageUrl)
        parcel.writeString(personalInviteUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Explicitly picks the WhaleOnDefaultResponse implementation of the inherited isSuccess.
     */
    override val isSuccess: Boolean
        get() = super<WhaleOnDefaultResponse>.isSuccess

    companion object CREATOR : Parcelable.Creator<WhaleOnSetUserResponse> {
        /**
         * The v2 message goes into errorCode and errorMessage stays null; a missing user or
         * personalMeeting leaves the fields mapped from it null instead of failing.
         */
        @JvmStatic
        fun fromV2(responseV2: SetUserApiResponse): WhaleOnSetUserResponse = WhaleOnSetUserResponse(
            success = responseV2.success,
            errorCode = responseV2.message,
            displayName = responseV2.user?.displayName,
            personalRoomId = responseV2.personalMeeting?.id,
            personalRoomName = responseV2.personalMeeting?.title,
            profileImageUrl = responseV2.user?.profileImageUrl,
            personalInviteUrl = responseV2.personalMeeting?.inviteUrl
        )

        @JvmStatic
        fun originalClassFromV2(): Class<SetUserApiResponse> = SetUserApiResponse::class.java

        override fun createFromParcel(parcel: Parcel): WhaleOnSetUserResponse {
            return WhaleOnSetUserResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnSetUserResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun getResponsePersonalInviteUrl(): String? = personalInviteUrl
}
