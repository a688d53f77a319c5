/*
 * Describes one meeting participant, builds it from either the v2 Participant or the v2.1
 * WsoParticipant model, and sends it across processes as a Parcelable. Role and location are held
 * as raw strings, and the GetParticipantsResponse getters turn them into booleans by exact
 * comparison with fixed constants. Times are kept as date strings, and the two timestamp
 * properties parse them back through WhaleOnModelUtil on each read. Any change to the field list
 * must be made in the same order in the Parcel constructor and in writeToParcel, because the
 * parcel stores values by position only.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.WhaleOnModelUtil
import com.naver.workson.pure.api.model.v2.response.Participant
import com.naver.workson.pure.api.model.v2_1.response.WsoParticipant
import com.naver.workson.pure.sdk.model.GetParticipantsResponse

@Keep
data class WhaleOnParticipantsResponse(
    val clientId: String? = null,
    val profileData: WsoParticipant.WsoProfileData? = null,
    val displayName: String? = null,
    val permission: String? = null,
    val profileImageUrl: String? = null,
    val overlayFrame: String? = null,
    val isCreator: Boolean = false,
    val location: String? = null,
    val isUserLoggedIn: Boolean = false,
    val raiseHandAt: String? = null,
    val joinedAt: String? = null
) : Parcelable, GetParticipantsResponse {

    /**
     * Computed on each access instead of being stored. A null joinedAt gives 0L; any other value
     * is passed to WhaleOnModelUtil.getTimestampFromDate.
     */
    val joinedAtTimeStamp: Long
        get() {
            return if (joinedAt == null) 0L; else {
                WhaleOnModelUtil.getTimestampFromDate(joinedAt)
            }
        }

    /**
     * Works the same way as joinedAtTimeStamp: a participant whose hand was never raised has a
     * null raiseHandAt and gets 0L.
     */
    val raiseHandAtTimeStamp: Long
        get() {
            return if (raiseHandAt == null) 0L; else {
                WhaleOnModelUtil.getTimestampFromDate(raiseHandAt)
            }
        }

    override fun getResponseClientId(): String {
        // The interface needs a non-null id, so a missing clientId becomes the empty string.
        return clientId ?: "";
    }

    override fun getResponseDisplayName(): String? {
        return displayName;
    }

    override fun getResponseIsCreator(): Boolean {
        return isCreator;
    }

    override fun getResponseIsDenied(): Boolean {
        // The constant is on the left, so a null permission gives false. Only one permission
        // string is held, so at most one of denied, host and kicked is true at a time.
        return DENIED == permission;
    }

    override fun getResponseIsHost(): Boolean {
        return ADMIN == permission;
    }

    override fun getResponseIsInWaitingRoom(): Boolean {
        // The match is exact and case-sensitive, so any other location, or a null one, means the
        // participant is not in the waiting room.
        return "WAITING_ROOM" == location;
    }

    override fun getResponseIsKicked(): Boolean {
        return KICKED == permission;
    }

    override fun getResponseIsUserLoggedIn(): Boolean {
        return isUserLoggedIn;
    }

    override fun getResponseLocation(): String? {
        return location;
    }

    override fun getResponseOverlayFrame(): String? {
        return overlayFrame;
    }

    override fun getResponseProfileData(): WsoParticipant.WsoProfileData? {
        return profileData;
    }

    override fun getResponseProfileImageUrl(): String? {
        return profileImageUrl;
    }

    companion object CREATOR : Parcelable.Creator<WhaleOnParticipantsResponse> {
        override fun createFromParcel(parcel: Parcel): WhaleOnParticipantsResponse {
            return WhaleOnParticipantsResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnParticipantsResponse?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun fromV2(v2: Participant): WhaleOnParticipantsResponse {
            // Only clientId is passed by position. profileData has no argument and keeps its null
            // default, and the two date strings are copied unchanged.
            return WhaleOnParticipantsResponse(
                v2.clientId,
                displayName = v2.displayName,
                permission = v2.permission,
                profileImageUrl = v2.profileImageUrl,
                overlayFrame = v2.overlayFrame,
                isCreator = v2.isCreator,
                location = v2.location,
                isUserLoggedIn = v2.isUserLoggedIn,
                raiseHandAt = v2.raiseHandAt,
                joinedAt = v2.joinedAt
            )
        }

        @JvmStatic
        fun fromV2_1(v2_1: WsoParticipant): WhaleOnParticipantsResponse {
            // Every argument is positional and must follow the constructor order. A null
            // simpleProfile gives null profileData. The v2.1 times are turned into date strings
            // here so that the timestamp getters can parse them again later.
            return WhaleOnParticipantsResponse(
                v2_1.clientId,
                v2_1.simpleProfile?.data,
                v2_1.displayName,
                v2_1.permission,
                v2_1.profileImageUrl,
                v2_1.overlayFrame,
                v2_1.isCreator,
                v2_1.location,
                v2_1.isUserLoggedIn,
                WhaleOnModelUtil.getDateFromTimestamp(v2_1.raiseHandAt),
                WhaleOnModelUtil.getDateFromTimestamp(v2_1.joinedAt)
            )
        }

        /**
         * These are compared with the permission field by the getters above.
         */
        private const val DENIED: String = "DENIED"
        private const val ADMIN: String = "ADMIN"
        private const val KICKED: String = "KICKED"
    }

    /**
     * Reads fields by position in exactly the order writeToParcel writes them. Each Boolean comes
     * back from a single byte, where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readTypedObject(WsoParticipant.WsoProfileData.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        // writeTypedObject handles a null profileData, which matches readTypedObject on the
        // reading side.
        parcel.writeTypedObject(profileData, flags)
        parcel.writeString(displayName)
        parcel.writeString(permission)
        parcel.writeString(profileImageUrl)
        parcel.writeString(overlayFrame)
        // Booleans are written as 1 or 0 because the constructor reads them as bytes.
        parcel.writeByte(if (isCreator) 1 else 0)
        parcel.writeString(location)
        parcel.writeByte(if (isUserLoggedIn) 1 else 0)
        parcel.writeString(raiseHandAt)
        parcel.writeString(joinedAt)
    }

    override fun describeContents(): Int {
        return 0
    }
}
