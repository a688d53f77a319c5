/*
 * Holds the outcome of a bulk profile update, converted from the v2 response by fromV2. fromV2
 * copies the success flag, puts the v2 message in errorCode and keeps the per-user failure map.
 * makeSuccessAndFailedIds then splits the requested ids into success and failed lists according to
 * that map. Only success, errorCode and errorMessage cross a Parcel, so a parcelled copy starts
 * with an empty map and empty lists.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.UpdateProfileApiResponseBulk
import com.naver.workson.pure.sdk.model.AcceptUserResponse
import com.naver.workson.pure.sdk.model.KickToWaitingRoomResponse

@Keep
data class WhaleOnUpdateProfileResponseBulk(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null
) : WhaleOnDefaultResponse, Parcelable, AcceptUserResponse, KickToWaitingRoomResponse {

    /**
     * Keys are user ids that count as failed. Values are not read here, and a null map means no
     * failures.
     */
    var updateFailed: Map<String, String>? = emptyMap()
    var mSuccessIds: MutableList<String>? = mutableListOf()
    var mFailedIds: MutableList<String>? = mutableListOf()

    @Suppress("unused")
    constructor(parcel: Parcel) : this(parcel.readValue(Boolean::class.java.classLoader) as? Boolean, parcel.readString(), parcel.readString())

    /**
     * Replaces a null list with a new empty one and stores it, so callers keep getting the same
     * list object.
     */
    override fun getFailedIds(): MutableList<String> = mFailedIds ?: mutableListOf<String>().also {
            mFailedIds = it
        }

    override fun getSuccessIds(): MutableList<String> = mSuccessIds ?: mutableListOf<String>().also {
            mSuccessIds = it
        }

    /**
     * Example: requested [a, b, c] with updateFailed {b: …} gives success [a, c] and failed [b].
     * Duplicates in the input are kept, and map keys that were not requested are ignored.
     */
    fun makeSuccessAndFailedIds(requestedUserIds: List<String>) {
        val successIds = mutableListOf<String>()
        val failedIds = mutableListOf<String>()

        for (requestedUserId in requestedUserIds) {
            if (updateFailed?.containsKey(requestedUserId) == true) {
                failedIds.add(requestedUserId)
            } else {
                successIds.add(requestedUserId)
            }
        }

        // Refills the existing lists through the getters instead of assigning new ones, so
        // references handed out earlier see the new contents.
        this.successIds.clear()
        this.successIds.addAll(successIds)

        this.failedIds.clear()
        this.failedIds.addAll(failedIds)
    }

    /**
     * updateFailed and the id lists are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WhaleOnUpdateProfileResponseBulk> {
        @JvmStatic
        fun fromV2(responseV2: UpdateProfileApiResponseBulk): WhaleOnUpdateProfileResponseBulk {
            // The v2 message becomes errorCode, and errorMessage stays null.
            return WhaleOnUpdateProfileResponseBulk(
                success = responseV2.success,
                errorCode = responseV2.message
            ).also {
                it.updateFailed = responseV2.updateFailed
            }
        }

        @JvmStatic
        fun originalClassFromV2() = UpdateProfileApiResponseBulk::class.java

        override fun createFromParcel(parcel: Parcel): WhaleOnUpdateProfileResponseBulk {
            return WhaleOnUpdateProfileResponseBulk(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnUpdateProfileResponseBulk?> {
            return arrayOfNulls(size)
        }
    }
}
