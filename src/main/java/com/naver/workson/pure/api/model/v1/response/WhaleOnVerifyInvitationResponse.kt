/*
 * Holds the result of checking a room invitation and passes it to SDK callers through the
 * VerifyInvitationResponse getters. Instances come from one of two upstream response shapes:
 * fromV2 copies a VerifyApiResponse, and fromV2_1 flattens the nested WsoMeetingsResponse. Either
 * way the result can cross Android component boundaries as a Parcelable. The parcel constructor
 * and writeToParcel must handle the fields in the same order. Three status flags (isNotStarted,
 * isHostBusy, isGroupAccessDenied) are mutable, so whatever reads them sees only setter calls made
 * before the read.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.naver.workson.pure.api.model.WhaleOnModelUtil
import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.VerifyApiResponse
import com.naver.workson.pure.api.model.v2_1.response.WsoMeetingsResponse
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse

@Keep
data class WhaleOnVerifyInvitationResponse(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null,
    val roomId: String? = null,
    val roomName: String? = null,
    val isRequirePassword: Boolean = false,
    val displayName: String? = null,
    val profileImageUrl: String? = null,
    val createdAt: String? = null,
    val expireAt: String? = null,
    val inviteUrl: String? = null,
    val isEnableJoinAnytime: Boolean = false,
    val isEnableWaitingRoom: Boolean = false,
    val isEnableAudio: Boolean = false,
    val isEnableVideo: Boolean = false,
    val permission: String? = null,
    val apiPollingIntervalSeconds: Int = 0,
    val isPersonalRoom: Boolean = false,
    val scheduledAt: String? = null,
    var isNotStarted: Boolean = false,
    var isHostBusy: Boolean = false,
    var isGroupAccessDenied: Boolean = false,
    val enableBreakoutRoomsFeature: Boolean = false,
    val partnerMeeting: WhaleOnPartnerMeeting? = null,
    val mediaServer: String? = null,
) : WhaleOnDefaultResponse, Parcelable, VerifyInvitationResponse {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a field added in one place
     * must be added at the same position in the other. success is read with readValue so a null
     * written by writeValue comes back as null rather than false. Booleans come back as bytes, and
     * any nonzero byte means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readTypedObject(WhaleOnPartnerMeeting.CREATOR),
        parcel.readString()
    )

    /**
     * Is false when partnerMeeting is null; the inner return exits the getter with the result of
     * WhaleOnPartnerMeeting.isWhaleOnStudyPartner.
     */
    private val isStudyPartner: Boolean
        get() {
            return partnerMeeting?.run {
                return WhaleOnPartnerMeeting.isWhaleOnStudyPartner(this)
            } ?: false
        }

    // A room whose expiry equals its creation time has no time limit.
    val isLimitless: Boolean
        get() = getCreatedAtTimestamp() == getExpireAtTimestamp()

    /**
     * These setters can only turn a flag on; turning one off again needs copy() or direct
     * assignment to the var.
     */
    fun setIsGroupAccessDenied() {
        isGroupAccessDenied = true
    }

    fun setIsHostBusy() {
        isHostBusy = true
    }

    fun setIsNotStarted() {
        isNotStarted = true
    }

    /**
     * Converts the createdAt date string back to a timestamp through WhaleOnModelUtil; isLimitless
     * compares this value with getExpireAtTimestamp.
     */
    fun getCreatedAtTimestamp() = WhaleOnModelUtil.getTimestampFromDate(createdAt)

    fun getExpireAtTimestamp() = WhaleOnModelUtil.getTimestampFromDate(expireAt)

    /**
     * Returns the partner meeting's contentId, or null when there is no partner meeting, which is
     * always the case for objects built by fromV2_1.
     */
    override fun getStudyCode(): String? {
        return partnerMeeting?.contentId
    }

    override fun getResponseDisplayName(): String? {
        return displayName
    }

    override fun getResponseProfileUrl(): String? {
        return profileImageUrl
    }

    override fun getResponseRoomId(): String? {
        return roomId
    }

    override fun getResponseRoomName(): String? {
        return roomName
    }

    override fun getResponseScheduledAt(): String? {
        return scheduledAt
    }

    /**
     * Reflects the mutable flag, so the answer depends on whether setIsNotStarted ran first; both
     * factories start it at false.
     */
    override fun isResponseNotStarted(): Boolean {
        return isNotStarted
    }

    override fun isResponseHostBusy(): Boolean {
        return isHostBusy
    }

    override fun isEnabledBreakoutRoomsFeature(): Boolean {
        return enableBreakoutRoomsFeature
    }

    /**
     * Delegates to isStudyPartner, so it is true only when a partner meeting is present and
     * classified as a study partner.
     */
    override fun isStudy(): Boolean {
        return isStudyPartner
    }

    /**
     * Resolves isSuccess explicitly to the WhaleOnDefaultResponse implementation.
     */
    override val isSuccess: Boolean
        get() = super<WhaleOnDefaultResponse>.isSuccess

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Defines the wire order that the parcel constructor reads back. success uses writeValue to
     * preserve null, each Boolean becomes one byte (1 or 0), and partnerMeeting goes through
     * writeTypedObject so a null meeting is marked and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        parcel.writeString(roomId)
        parcel.writeString(roomName)
        parcel.writeByte(if (isRequirePassword) 1 else 0)
        parcel.writeString(displayName)
        parcel.writeString(profileImageUrl)
        parcel.writeString(createdAt)
        parcel.writeString(expireAt)
        parcel.writeString(inviteUrl)
        parcel.writeByte(if (isEnableJoinAnytime) 1 else 0)
        parcel.writeByte(if (isEnableWaitingRoom) 1 else 0)
        parcel.writeByte(if (isEnableAudio) 1 else 0)
        parcel.writeByte(if (isEnableVideo) 1 else 0)
        parcel.writeString(permission)
        parcel.writeInt(apiPollingIntervalSeconds)
        parcel.writeByte(if (isPersonalRoom) 1 else 0)
        parcel.writeString(scheduledAt)
        parcel.writeByte(if (isNotStarted) 1 else 0)
        parcel.writeByte(if (isHostBusy) 1 else 0)
        parcel.writeByte(if (isGroupAccessDenied) 1 else 0)
        parcel.writeByte(if (enableBreakoutRoomsFeature) 1 else 0)
        parcel.writeTypedObject(partnerMeeting, flags)
        parcel.writeString(mediaServer)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<WhaleOnVerifyInvitationResponse> {
        override fun createFromParcel(parcel: Parcel): WhaleOnVerifyInvitationResponse {
            return WhaleOnVerifyInvitationResponse(parcel)
        }

        /**
         * Returns an array of nulls that the platform fills when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<WhaleOnVerifyInvitationResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * Exposes the raw V2 response class, to pair with fromV2.
         */
        @JvmStatic
        fun originalClassFromV2(): Class<VerifyApiResponse> {
            return VerifyApiResponse::class.java
        }

        @JvmStatic
        fun originalClassFromV2_1(): Class<WsoMeetingsResponse> {
            return WsoMeetingsResponse::class.java
        }

        /**
         * Maps the upstream message into errorCode and leaves errorMessage null. It turns breakout
         * rooms on regardless of the source and starts all three status flags at false.
         */
        @JvmStatic
        fun fromV2(responseV2: VerifyApiResponse): WhaleOnVerifyInvitationResponse {
            return WhaleOnVerifyInvitationResponse(
                success = responseV2.success,
                errorCode = responseV2.message,
                roomId = responseV2.roomId,
                roomName = responseV2.roomName,
                isRequirePassword = responseV2.isRequiredPassword,
                displayName = responseV2.displayName,
                profileImageUrl = responseV2.profileImageUrl,
                createdAt = responseV2.createdAt,
                expireAt = responseV2.expireAt,
                inviteUrl = responseV2.inviteUrl,
                isEnableJoinAnytime = responseV2.isJoinAnyTimeEnabled,
                isEnableWaitingRoom = responseV2.isWaitingRoomEnable,
                isEnableAudio = responseV2.isMicEnable,
                isEnableVideo = responseV2.isCamEnable,
                permission = responseV2.permission,
                apiPollingIntervalSeconds = responseV2.apiPollingIntervalSeconds,
                isPersonalRoom = responseV2.isPersonalMeeting,
                scheduledAt = responseV2.scheduledAt,
                isNotStarted = false,
                isHostBusy = false,
                enableBreakoutRoomsFeature = true,
                partnerMeeting = responseV2.partnerMeeting,
                mediaServer = responseV2.mediaServer
            )
        }

        /**
         * Each nested value is reached through safe calls, so a missing result or meeting produces
         * nulls and the fallback defaults. Join-before-host, audio and video default to true;
         * waiting room, breakouts and personal room default to false. isRequirePassword is true
         * only for a non-empty password, so both null and "" give false. The numeric createdAt and
         * expireAt are turned into date strings, which getCreatedAtTimestamp and
         * getExpireAtTimestamp convert back. scheduledAt and partnerMeeting are not set, so
         * isStudy() is false. mediaServer is always the fixed literal.
         */
        @JvmStatic
        fun fromV2_1(responseV2_1: WsoMeetingsResponse): WhaleOnVerifyInvitationResponse {
            return WhaleOnVerifyInvitationResponse(
                success = responseV2_1.success,
                errorCode = responseV2_1.message,
                roomId = responseV2_1.result?.meeting?.id,
                roomName = responseV2_1.result?.meeting?.title,
                isRequirePassword = !responseV2_1.result?.meeting?.password.isNullOrEmpty(),
                displayName = responseV2_1.result?.participant?.simpleProfile?.data?.displayName,
                profileImageUrl = responseV2_1.result?.participant?.profileImageUrl,
                createdAt = responseV2_1.result?.meeting?.let { meeting ->
                    WhaleOnModelUtil.getDateFromTimestamp(meeting.createdAt)
                },
                expireAt = responseV2_1.result?.meeting?.let { meeting ->
                    WhaleOnModelUtil.getDateFromTimestamp(meeting.expireAt)
                },
                inviteUrl = responseV2_1.result?.meeting?.inviteUrl,
                isEnableJoinAnytime = responseV2_1.result?.meeting?.settings?.enabledFeatures?.joinBeforeHost
                    ?: true,
                isEnableWaitingRoom = responseV2_1.result?.meeting?.settings?.enabledFeatures?.waitingRoom
                    ?: false,
                isEnableAudio = responseV2_1.result?.meeting?.settings?.enabledFeatures?.publish?.audio
                    ?: true,
                isEnableVideo = responseV2_1.result?.meeting?.settings?.enabledFeatures?.publish?.video
                    ?: true,
                permission = responseV2_1.result?.participant?.permission,
                apiPollingIntervalSeconds = responseV2_1.result?.apiPollingIntervalSeconds ?: 0,
                isPersonalRoom = responseV2_1.result?.isPersonalMeeting ?: false,
                enableBreakoutRoomsFeature = responseV2_1.result?.meeting?.settings?.enabledFeatures?.breakouts?.enable
                    ?: false,
                mediaServer = "I:1.0"
            )
        }
    }
}
