/*
 * Flattens a join result from either of two API response shapes into one mutable model that
 * callers read through the JoinResponse and WhaleOnDefaultResponse interfaces. The companion's
 * fromV2 and fromV2_1 copy fields out of JoinApiResponse or WsoMeetingsResponse and fill defaults
 * for whatever a shape lacks. The interface overrides then derive host, main-room and study status
 * from the stored strings. The model is also Parcelable: writeToParcel and the Parcel constructor
 * must list the same fields in the same order, and CREATOR ties them together for the Android
 * framework.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import com.naver.workson.pure.api.model.WhaleOnModelUtil
import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.JoinApiResponse
import com.naver.workson.pure.api.model.v2.response.WebRtcInfo
import com.naver.workson.pure.api.model.v2_1.WsoMeeting
import com.naver.workson.pure.api.model.v2_1.WsoMeetingChatInfo
import com.naver.workson.pure.api.model.v2_1.response.WsoMeetingsResponse
import com.naver.workson.pure.sdk.model.JoinResponse

/**
 * Parameter order matters here, because the Parcel constructor passes values positionally.
 * Reordering or inserting a parameter needs matching changes in both the Parcel constructor and
 * writeToParcel. equals and hashCode are written out by hand, so they also need every new field.
 */
@Keep
data class WhaleOnJoinResponse(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null,
    var roomId: String? = null,
    var password: String? = null,
    var roomName: String? = null,
    var requirePassword: Boolean = false,
    var displayName: String? = null,
    var profileImageUrl: String? = null,
    var overlayFrame: String? = null,
    var createdAt: String? = null,
    var expireAt: String? = null,
    var creatorDisplayName: String? = null,
    var whaleOnSessionId: String? = null,
    var inviteUrl: String? = null,
    var enableWaitingRoom: Boolean = false,

    var permission: String? = null,
    var isEnableScreenShare: Boolean = false,
    var isStartedWithPreparation: Boolean = false,
    var personalRoom: Boolean = false,
    var location: String? = null,
    var createdByMe: Boolean = false,

    var enableBreakoutRoomsFeature: Boolean = false,
    var partnerMeeting: WhaleOnPartnerMeeting? = null,

    var rtcInfo: WebRtcInfo? = null,
    var mediaServer: String? = null,
    var wsoSetting: WsoMeeting.Settings? = null,
    var chatEngine: WsoMeetingChatInfo? = null
) : WhaleOnDefaultResponse, Parcelable, JoinResponse {

    /**
     * Reads values back in exactly the order writeToParcel wrote them and hands them positionally
     * to the primary constructor, so one slip shifts every later value into the wrong field.
     * success goes through readValue, so a null written by writeValue stays null. Each Boolean
     * byte counts as true when nonzero. Nested objects use readTypedObject, which reads the null
     * marker written by writeTypedObject before building the object through its CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readTypedObject(WhaleOnPartnerMeeting.CREATOR),
        parcel.readTypedObject(WebRtcInfo.CREATOR),
        parcel.readString(),
        parcel.readTypedObject(WsoMeeting.Settings.CREATOR),
        parcel.readTypedObject(WsoMeetingChatInfo.CREATOR)
    )

    override fun getConferenceId(): String? = roomId

    override fun getConferenceName(): String? = roomName

    /**
     * TextUtils.equals tolerates null, so a null location yields false rather than throwing; only
     * the exact value MAIN_ROOM gives true.
     */
    override fun isInMainRoom(): Boolean = TextUtils.equals("MAIN_ROOM", location)

    /**
     * Host status comes only from permission being exactly ADMIN; any other value, or null, means
     * not host.
     */
    override fun isHost(): Boolean = TextUtils.equals("ADMIN", permission)

    /**
     * Null whenever partnerMeeting is null, which is always the case for objects built by
     * fromV2_1.
     */
    override fun getStudyCode(): String? = partnerMeeting?.contentId

    override fun isEnabledWaitingRoom(): Boolean = enableWaitingRoom

    override fun isEnabledBreakoutRoomsFeature(): Boolean = enableBreakoutRoomsFeature

    /**
     * Delegates to isStudyPartner, so it is false whenever partnerMeeting is absent.
     */
    override fun isStudy(): Boolean = this.isStudyPartner()

    override fun getChatEngineInfo(): WsoMeetingChatInfo? = chatEngine

    /**
     * Recomputed on every access by parsing the createdAt string through WhaleOnModelUtil; nothing
     * is cached, so assigning createdAt changes this value.
     */
    val createAtInMillis: Long
        get() = WhaleOnModelUtil.getTimestampFromDate(createdAt)

    val expireAtInMillis: Long
        get() = WhaleOnModelUtil.getTimestampFromDate(expireAt)

    /**
     * True when both date strings parse to the same millisecond value; for example, createdAt and
     * expireAt holding identical strings give equal timestamps and so true. Each read parses both
     * strings again.
     */
    val isLimitless: Boolean
        get() = createAtInMillis == expireAtInMillis

    /**
     * Returns false when partnerMeeting is null; otherwise
     * WhaleOnPartnerMeeting.isWhaleOnStudyPartner decides.
     */
    private fun isStudyPartner() = partnerMeeting?.let { WhaleOnPartnerMeeting.isWhaleOnStudyPartner(it) } ?: false

    /**
     * The field order here defines the parcel layout, so keep it in step with the Parcel
     * constructor. Booleans go out as a single byte, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Uses writeValue rather than a byte because success is nullable, and its null, true and
        // false states must all survive the round trip.
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        parcel.writeString(roomId)
        parcel.writeString(password)
        parcel.writeString(roomName)
        parcel.writeByte(if (requirePassword) 1 else 0)
        parcel.writeString(displayName)
        parcel.writeString(profileImageUrl)
        parcel.writeString(overlayFrame)
        parcel.writeString(createdAt)
        parcel.writeString(expireAt)
        parcel.writeString(creatorDisplayName)
        parcel.writeString(whaleOnSessionId)
        parcel.writeString(inviteUrl)
        parcel.writeByte(if (enableWaitingRoom) 1 else 0)
        parcel.writeString(permission)
        parcel.writeByte(if (isEnableScreenShare) 1 else 0)
        parcel.writeByte(if (isStartedWithPreparation) 1 else 0)
        parcel.writeByte(if (personalRoom) 1 else 0)
        parcel.writeString(location)
        parcel.writeByte(if (createdByMe) 1 else 0)
        parcel.writeByte(if (enableBreakoutRoomsFeature) 1 else 0)
        // writeTypedObject writes a null marker before the object, so null nested objects come
        // back as null.
        parcel.writeTypedObject(partnerMeeting, flags)
        parcel.writeTypedObject(rtcInfo, flags)
        parcel.writeString(mediaServer)
        parcel.writeTypedObject(wsoSetting, flags)
        parcel.writeTypedObject(chatEngine, flags)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<WhaleOnJoinResponse> {
        /**
         * Exposes the v2 response class that fromV2 consumes, so callers can name the type to
         * parse before converting it.
         */
        @JvmStatic
        fun originalClassFromV2(): Class<JoinApiResponse> {
            return JoinApiResponse::class.java
        }

        /**
         * Counterpart of originalClassFromV2 for the v2.1 shape that fromV2_1 consumes.
         */
        @Suppress("unused")
        @JvmStatic
        fun originalClassFromV2_1(): Class<WsoMeetingsResponse> {
            return WsoMeetingsResponse::class.java
        }

        /**
         * Maps a v2 join response. The server message is stored as errorCode, and errorMessage
         * stays null. Fields the v2 shape does not carry (password, mediaServer, wsoSetting and
         * chatEngine) are set to null, and requirePassword is false. enableBreakoutRoomsFeature is
         * set to true regardless of input. Nullable booleans under meeting and settings fall back
         * to false when any link in the chain is null.
         */
        @JvmStatic
        fun fromV2(responseV2: JoinApiResponse): WhaleOnJoinResponse {
            return WhaleOnJoinResponse(
                success = responseV2.success,
                errorCode = responseV2.message,
                errorMessage = null,
                roomId = responseV2.meeting?.id,
                password = null,
                roomName = responseV2.meeting?.title,
                requirePassword = false,
                displayName = responseV2.participant?.displayName,
                profileImageUrl = responseV2.participant?.profileImageUrl,
                overlayFrame = responseV2.participant?.overlayFrame,
                createdAt = responseV2.meeting?.createdAt,
                expireAt = responseV2.meeting?.expireAt,
                creatorDisplayName = responseV2.meeting?.creatorDisplayName,
                whaleOnSessionId = responseV2.meeting?.whaleOnSessionId,
                inviteUrl = responseV2.meeting?.inviteUrl,
                enableWaitingRoom = responseV2.meeting?.settings?.enableWaitingRoom ?: false,
                permission = responseV2.participant?.permission,
                isEnableScreenShare = responseV2.meeting?.settings?.enableScreenShare ?: false,
                isStartedWithPreparation = responseV2.meeting?.isStartedWithPreparation ?: false,
                personalRoom = responseV2.isPersonalMeeting,
                location = responseV2.participant?.location,
                createdByMe = responseV2.createdByMe,
                enableBreakoutRoomsFeature = true,
                partnerMeeting = responseV2.partnerMeeting,
                rtcInfo = responseV2.rtcInfo,
                mediaServer = null,
                wsoSetting = null,
                chatEngine = null
            )
        }

        /**
         * Maps a v2.1 response, whose data sits under result. The meeting's timestamps are
         * converted into date strings with getDateFromTimestamp, so createAtInMillis and
         * expireAtInMillis parse string fields whichever shape was mapped. creatorDisplayName and
         * partnerMeeting are null and isStartedWithPreparation is false, so isStudy is false and
         * getStudyCode is null for these objects. enableWaitingRoom compares against true, so a
         * null anywhere in its chain gives false.
         */
        @Suppress("CyclomaticComplexMethod")
        @JvmStatic
        fun fromV2_1(responseV2_1: WsoMeetingsResponse): WhaleOnJoinResponse {
            return WhaleOnJoinResponse(
                success = responseV2_1.success,
                errorCode = responseV2_1.message,
                errorMessage = null,
                roomId = responseV2_1.result?.meeting?.id,
                password = responseV2_1.result?.meeting?.password,
                roomName = responseV2_1.result?.meeting?.title,
                requirePassword = false,
                displayName = responseV2_1.result?.participant?.displayName,
                profileImageUrl = responseV2_1.result?.participant?.profileImageUrl,
                overlayFrame = responseV2_1.result?.participant?.overlayFrame,
                createdAt = responseV2_1.result?.meeting?.let {
                    // Runs only when meeting is non-null; a null result or meeting leaves
                    // createdAt null, and the same holds for expireAt below.
                    WhaleOnModelUtil.getDateFromTimestamp(it.createdAt)
                },
                expireAt = responseV2_1.result?.meeting?.let {
                    WhaleOnModelUtil.getDateFromTimestamp(it.expireAt)
                },
                creatorDisplayName = null,
                whaleOnSessionId = responseV2_1.result?.meeting?.sessionId,
                inviteUrl = responseV2_1.result?.meeting?.inviteUrl,
                enableWaitingRoom = responseV2_1.result?.meeting?.settings?.enabledFeatures?.waitingRoom == true,
                permission = responseV2_1.result?.participant?.permission,
                isEnableScreenShare = responseV2_1.result?.meeting?.settings?.enabledFeatures?.publish?.sharing ?: false,
                isStartedWithPreparation = false,
                personalRoom = responseV2_1.result?.isPersonalMeeting ?: false,
                location = responseV2_1.result?.participant?.location,
                createdByMe = responseV2_1.result?.createdByMe ?: false,
                enableBreakoutRoomsFeature =
                responseV2_1.result?.meeting?.settings?.enabledFeatures?.breakouts?.enable ?: false,
                partnerMeeting = null,
                rtcInfo = responseV2_1.result?.rtc,
                mediaServer = null,
                wsoSetting = responseV2_1.result?.meeting?.settings,
                chatEngine = responseV2_1.result?.chat
            )
        }

        /**
         * Called by the framework when unparceling; it delegates to the Parcel constructor, which
         * reads fields in writeToParcel order.
         */
        override fun createFromParcel(parcel: Parcel): WhaleOnJoinResponse {
            return WhaleOnJoinResponse(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<WhaleOnJoinResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares every constructor field, so two instances are equal only when all their field
     * values match. Keep this list in step with hashCode and the constructor when fields change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhaleOnJoinResponse) return false

        if (success != other.success) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (roomId != other.roomId) return false
        if (password != other.password) return false
        if (roomName != other.roomName) return false
        if (requirePassword != other.requirePassword) return false
        if (displayName != other.displayName) return false
        if (profileImageUrl != other.profileImageUrl) return false
        if (overlayFrame != other.overlayFrame) return false
        if (createdAt != other.createdAt) return false
        if (expireAt != other.expireAt) return false
        if (creatorDisplayName != other.creatorDisplayName) return false
        if (whaleOnSessionId != other.whaleOnSessionId) return false
        if (inviteUrl != other.inviteUrl) return false
        if (enableWaitingRoom != other.enableWaitingRoom) return false
        if (permission != other.permission) return false
        if (isEnableScreenShare != other.isEnableScreenShare) return false
        if (isStartedWithPreparation != other.isStartedWithPreparation) return false
        if (personalRoom != other.personalRoom) return false
        if (location != other.location) return false
        if (createdByMe != other.createdByMe) return false
        if (enableBreakoutRoomsFeature != other.enableBreakoutRoomsFeature) return false
        if (partnerMeeting != other.partnerMeeting) return false
        if (rtcInfo != other.rtcInfo) return false
        if (mediaServer != other.mediaServer) return false
        if (wsoSetting != other.wsoSetting) return false
        if (chatEngine != other.chatEngine) return false

        return true
    }

    /**
     * Folds each field into the result with the usual multiply-by-31 step, in constructor order,
     * with nulls contributing 0. Equal objects must hash equal, so every field used here must also
     * be compared in equals.
     */
    override fun hashCode(): Int {
        var result = success?.hashCode() ?: 0
        // errorCode is nullable, and Kotlin's hashCode extension on a nullable receiver returns 0
        // for null, which matches the explicit ?: 0 used elsewhere.
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (roomName?.hashCode() ?: 0)
        // Boolean.hashCode gives a fixed value per state, 1231 for true and 1237 for false on the
        // JVM, so flags shift the hash deterministically.
        result = 31 * result + requirePassword.hashCode()
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (profileImageUrl?.hashCode() ?: 0)
        result = 31 * result + (overlayFrame?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (expireAt?.hashCode() ?: 0)
        result = 31 * result + (creatorDisplayName?.hashCode() ?: 0)
        result = 31 * result + (whaleOnSessionId?.hashCode() ?: 0)
        result = 31 * result + (inviteUrl?.hashCode() ?: 0)
        result = 31 * result + enableWaitingRoom.hashCode()
        result = 31 * result + (permission?.hashCode() ?: 0)
        result = 31 * result + isEnableScreenShare.hashCode()
        result = 31 * result + isStartedWithPreparation.hashCode()
        result = 31 * result + personalRoom.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + createdByMe.hashCode()
        result = 31 * result + enableBreakoutRoomsFeature.hashCode()
        result = 31 * result + (partnerMeeting?.hashCode() ?: 0)
        result = 31 * result + (rtcInfo?.hashCode() ?: 0)
        result = 31 * result + (mediaServer?.hashCode() ?: 0)
        result = 31 * result + (wsoSetting?.hashCode() ?: 0)
        result = 31 * result + (chatEngine?.hashCode() ?: 0)
        return result
    }
}
