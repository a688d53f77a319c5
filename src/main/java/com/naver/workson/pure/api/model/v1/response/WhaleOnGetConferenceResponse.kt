/*
 * Holds one conference's details in a single flat model, built from either of two API response
 * shapes and passed between Android components as a Parcelable. fromV2 and fromV2_1 walk nested,
 * nullable response objects, fill the gaps with fixed fallbacks and call the primary constructor.
 * writeToParcel and the Parcel constructor then move the same fields in one shared order. Dates
 * cross a parcel as strings formatted and parsed by WhaleOnUtils. Nullable booleans are boxed so
 * that null survives the trip.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.GetConferenceApiResponse
import com.naver.workson.pure.api.model.v2.response.WebRtcInfo
import com.naver.workson.pure.api.model.v2_1.response.WsoMeetingsResponse
import com.naver.workson.pure.service.WhaleOnUtils

import java.util.Date

@Keep
data class WhaleOnGetConferenceResponse(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null,
    var whaleOnSessionId: String? = null,
    var planetSessionId: String? = null,
    var roomId: String? = null, // meeting.id
    var roomName: String? = null, // meeting.title
    var creatorAccount: String? = null,
    var inviteCode: String? = null, // meeting.inviteUrl
    var password: String? = null,
    var isLocked: Boolean = false,
    var createdAt: Date? = null,
    var expireAt: Date? = null,
    var isPrivate: Boolean = false,
    var creatorDisplayName: String? = null,
    var inviteUrl: String? = null,
    var enableWaitingRoom: Boolean = false, // 대기실
    var enableScreenShare: Boolean = false, // 화면 공유
    var enablePublicChat: Boolean = true, // 전체 채팅
    var enablePrivateChat: Boolean = true, // 1:1 채팅
    var enableFileTransfer: Boolean? = true, // 파일 전송
    var enableMic: Boolean = false, // Mic 켜기
    var enableCam: Boolean = false, // 카메라 켜기
    var enableLectureMode: Boolean = false, // 강의 모드
    var lecturer: String? = null, // 강의 모드시 강의자
    var isStartedWithPreparation: Boolean = false,

    var createdByMe: Boolean = false,
    // Enable breakout rooms feature
    var isEnabledBreakoutRoomsFeature: Boolean = false,

    var webRtcInfo: WebRtcInfo? = null,
    // Enable interpretation feature
    var isEnableInterpretationMode: Boolean = false
) : WhaleOnDefaultResponse, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field on only one side shifts every later read. Non-null flags are single bytes
     * where any nonzero value means true. success and enableFileTransfer use readValue with as?
     * Boolean, so a written null comes back as null. Dates go through readDate.
     */
    constructor(parcel: Parcel) : this(
        success = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        errorCode = parcel.readString(),
        errorMessage = parcel.readString(),
        whaleOnSessionId = parcel.readString(),
        planetSessionId = parcel.readString(),
        roomId = parcel.readString(),
        roomName = parcel.readString(),
        creatorAccount = parcel.readString(),
        inviteCode = parcel.readString(),
        password = parcel.readString(),
        isLocked = parcel.readByte() != 0.toByte(),
        createdAt = readDate(parcel),
        expireAt = readDate(parcel),
        isPrivate = parcel.readByte() != 0.toByte(),
        creatorDisplayName = parcel.readString(),
        inviteUrl = parcel.readString(),
        enableWaitingRoom = parcel.readByte() != 0.toByte(),
        enableScreenShare = parcel.readByte() != 0.toByte(),
        enablePublicChat = parcel.readByte() != 0.toByte(),
        enablePrivateChat = parcel.readByte() != 0.toByte(),
        enableFileTransfer = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        enableMic = parcel.readByte() != 0.toByte(),
        enableCam = parcel.readByte() != 0.toByte(),
        enableLectureMode = parcel.readByte() != 0.toByte(),
        lecturer = parcel.readString(),
        isStartedWithPreparation = parcel.readByte() != 0.toByte(),
        createdByMe = parcel.readByte() != 0.toByte(),
        isEnabledBreakoutRoomsFeature = parcel.readByte() != 0.toByte(),
        webRtcInfo = parcel.readParcelable(WebRtcInfo::class.java.classLoader),
        isEnableInterpretationMode = parcel.readByte() != 0.toByte()
    )

    /**
     * The explicit super<WhaleOnDefaultResponse> call picks the interface's own implementation, so
     * success is judged by the rule shared with other WhaleOnDefaultResponse types.
     */
    override val isSuccess: Boolean
        get() = super<WhaleOnDefaultResponse>.isSuccess

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format and must mirror the Parcel constructor field for field.
     * Non-null booleans go out as 1 or 0 bytes, and flags is forwarded to webRtcInfo. Dates become
     * strings through formatDateTime and are read back with getDateFromDateString, so a round trip
     * keeps only what that string format keeps.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(success)
        dest.writeString(errorCode)
        dest.writeString(errorMessage)
        dest.writeString(whaleOnSessionId)
        dest.writeString(planetSessionId)
        dest.writeString(roomId)
        dest.writeString(roomName)
        dest.writeString(creatorAccount)
        dest.writeString(inviteCode)
        dest.writeString(password)
        dest.writeByte(if (isLocked) 1 else 0)
        dest.writeString(WhaleOnUtils.formatDateTime(createdAt))
        dest.writeString(WhaleOnUtils.formatDateTime(expireAt))
        dest.writeByte(if (isPrivate) 1 else 0)
        dest.writeString(creatorDisplayName)
        dest.writeString(inviteUrl)
        dest.writeByte(if (enableWaitingRoom) 1 else 0)
        dest.writeByte(if (enableScreenShare) 1 else 0)
        dest.writeByte(if (enablePublicChat) 1 else 0)
        dest.writeByte(if (enablePrivateChat) 1 else 0)
        // Written with writeValue rather than as a byte because this flag is nullable, matching
        // readValue on the reading side.
        dest.writeValue(enableFileTransfer)
        dest.writeByte(if (enableMic) 1 else 0)
        dest.writeByte(if (enableCam) 1 else 0)
        dest.writeByte(if (enableLectureMode) 1 else 0)
        dest.writeString(lecturer)
        dest.writeByte(if (isStartedWithPreparation) 1 else 0)
        dest.writeByte(if (createdByMe) 1 else 0)
        dest.writeByte(if (isEnabledBreakoutRoomsFeature) 1 else 0)
        // writeParcelable records the object's class name ahead of its content, so readParcelable
        // can rebuild it with WebRtcInfo's class loader; a null webRtcInfo is written as null.
        dest.writeParcelable(webRtcInfo, flags)
        dest.writeByte(if (isEnableInterpretationMode) 1 else 0)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which
     * Android's Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<WhaleOnGetConferenceResponse> {
        override fun createFromParcel(parcel: Parcel) =
            WhaleOnGetConferenceResponse(parcel)

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<WhaleOnGetConferenceResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * A null string from the parcel gives a null Date without calling the parser; otherwise
         * the parser alone decides the result.
         */
        private fun readDate(parcel: Parcel): Date? {
            return parcel.readString()?.let {
                WhaleOnUtils.getDateFromDateString(it)
            }
        }

        /**
         * Returns the Java class of the response type that fromV2 accepts.
         */
        @JvmStatic
        fun originalClassFromV2() = GetConferenceApiResponse::class.java
        /**
         * Returns the Java class of the response type that fromV2_1 accepts.
         */
        @JvmStatic
        fun originalClassFromV2_1() = WsoMeetingsResponse::class.java

        /**
         * Every meeting field is read through safe calls, so a response with no meeting still
         * yields an instance whose ids are null. The response message is passed positionally into
         * errorCode, and errorMessage stays null. With settings missing, screen share, mic and cam
         * fall back to true even though the constructor defaults them to false. Waiting room,
         * lecture mode and lock fall back to false. planetSessionId, breakout rooms and
         * interpretation keep their constructor defaults.
         */
        @JvmStatic
        fun fromV2(responseV2: GetConferenceApiResponse): WhaleOnGetConferenceResponse {
            val success: Boolean? = responseV2.success
            val message: String? = responseV2.message
            val whaleOnSessionId: String? = responseV2.meeting?.whaleOnSessionId
            val roomId: String? = responseV2.meeting?.id
            val roomName: String? = responseV2.meeting?.title
            val creatorAccount: String? = responseV2.meeting?.creatorAccount
            val inviteCode: String? = responseV2.meeting?.inviteUrl
            val password: String? = responseV2.meeting?.password
            val isLocked: Boolean = responseV2.meeting?.settings?.locked ?: false
            // A missing meeting or createdAt is passed to the parser as an empty string instead of
            // being skipped; expireAt on the next line works the same way.
            val createdAt: Date? = WhaleOnUtils.getDateFromDateString(responseV2.meeting?.createdAt ?: "")
            val expireAt: Date? = WhaleOnUtils.getDateFromDateString(responseV2.meeting?.expireAt ?: "")
            // isPrivate and createdByMe are read straight from the top level of the response, with
            // no fallback value.
            val isPrivate: Boolean = responseV2.isPersonalMeeting
            val creatorDisplayName: String? = responseV2.meeting?.creatorDisplayName
            val inviteUrl: String? = responseV2.meeting?.inviteUrl
            val enableWaitingRoom: Boolean = responseV2.meeting?.settings?.enableWaitingRoom ?: false
            val enableScreenShare: Boolean = responseV2.meeting?.settings?.enableScreenShare ?: true
            val enablePublicChat: Boolean = responseV2.meeting?.settings?.enablePublicChat ?: true
            val enablePrivateChat: Boolean = responseV2.meeting?.settings?.enablePrivateChat ?: true
            // File transfer is fixed to true whatever the response holds, while fromV2_1 falls
            // back to false.
            val enableFileTransfer: Boolean? = true
            val enableMic: Boolean = responseV2.meeting?.settings?.enableMic ?: true
            val enableCam: Boolean = responseV2.meeting?.settings?.enableCam ?: true
            val enableLectureMode: Boolean = responseV2.meeting?.settings?.enableLectureMode ?: false
            val lecturer: String? = responseV2.meeting?.lecturer
            val isStartedWithPreparation: Boolean = responseV2.meeting?.isStartedWithPreparation ?: false
            val createdByMe: Boolean = responseV2.createdByMe
            val webRtcInfo: WebRtcInfo? = responseV2.rtc
            return WhaleOnGetConferenceResponse(
                success,
                message,
                whaleOnSessionId = whaleOnSessionId,
                roomId = roomId,
                roomName = roomName,
                creatorAccount = creatorAccount,
                inviteCode = inviteCode,
                password = password,
                isLocked = isLocked,
                createdAt = createdAt,
                expireAt = expireAt,
                isPrivate = isPrivate,
                creatorDisplayName = creatorDisplayName,
                inviteUrl = inviteUrl,
                enableWaitingRoom = enableWaitingRoom,
                enableScreenShare = enableScreenShare,
                enablePublicChat = enablePublicChat,
                enablePrivateChat = enablePrivateChat,
                enableFileTransfer = enableFileTransfer,
                enableMic = enableMic,
                enableCam = enableCam,
                enableLectureMode = enableLectureMode,
                lecturer = lecturer,
                isStartedWithPreparation = isStartedWithPreparation,
                createdByMe = createdByMe,
                webRtcInfo = webRtcInfo
            )
        }

        /**
         * All data sits under result, and each step is a safe call. For example, if
         * enabledFeatures is null, then sharing, public chat, private chat, mic and cam come out
         * true. Waiting room, file transfer, lecture mode, joinBeforeHost and interpretation come
         * out false. creatorAccount and planetSessionId are always null, creatorDisplayName is
         * always empty, and breakout rooms are always off.
         */
        @JvmStatic
        fun fromV2_1(responseV2_1: WsoMeetingsResponse): WhaleOnGetConferenceResponse {
            val success: Boolean? = responseV2_1.success
            val message: String? = responseV2_1.message
            val webRtcInfo: WebRtcInfo? = responseV2_1.result?.rtc
            val whaleOnSessionId: String? = responseV2_1.result?.meeting?.sessionId
            val roomId: String? = responseV2_1.result?.meeting?.id
            val roomName: String? = responseV2_1.result?.meeting?.title
            val inviteCode: String? = responseV2_1.result?.meeting?.inviteUrl
            val password: String? = responseV2_1.result?.meeting?.password
            val isLocked: Boolean = responseV2_1.result?.meeting?.settings?.locked ?: false
            // Timestamps go straight to the Date constructor rather than being parsed from strings
            // as in fromV2; an absent value yields null.
            val createdAt: Date? = responseV2_1.result?.meeting?.createdAt?.let { Date(it) }
            val expireAt: Date? = responseV2_1.result?.meeting?.expireAt?.let { Date(it) }
            val isPrivate: Boolean = responseV2_1.result?.isPersonalMeeting ?: false
            val creatorDisplayName: String = ""
            val inviteUrl: String? = responseV2_1.result?.meeting?.inviteUrl
            val enableWaitingRoom: Boolean = responseV2_1.result?.meeting?.settings?.enabledFeatures?.waitingRoom ?: false
            val enableScreenShare: Boolean = responseV2_1.result?.meeting?.settings?.enabledFeatures?.publish?.sharing ?: true
            val enablePublicChat: Boolean = responseV2_1.result?.meeting?.settings?.enabledFeatures?.chat?.publicChat ?: true
            val enablePrivateChat: Boolean = responseV2_1.result?.meeting?.settings?.enabledFeatures?.chat?.privateChat ?: true
            val enableFileTransfer: Boolean? = responseV2_1.result?.meeting?.settings?.enabledFeatures?.chat?.fileTransfer ?: false
            val enableMic: Boolean = responseV2_1.result?.meeting?.settings?.enabledFeatures?.publish?.audio ?: true
            val enableCam: Boolean = responseV2_1.result?.meeting?.settings?.enabledFeatures?.publish?.video ?: true
            val enableLectureMode: Boolean = responseV2_1.result?.meeting?.settings?.enabledFeatures?.lectureMode ?: false
            val lecturer: String? = responseV2_1.result?.meeting?.lecturer
            // The preparation flag is taken from the joinBeforeHost feature setting, not from a
            // meeting field as in fromV2.
            val isStartedWithPreparation: Boolean = responseV2_1.result?.meeting?.settings?.enabledFeatures?.joinBeforeHost ?: false
            val createdByMe: Boolean = responseV2_1.result?.createdByMe ?: false
            val isEnabledBreakoutRoomsFeature: Boolean = false
            val isEnableInterpretationMode: Boolean = responseV2_1.result?.meeting?.settings?.enabledFeatures?.interpretationMode?.enable ?: false
            // Named arguments are used here, but the response message still lands in errorCode,
            // and errorMessage keeps its null default.
            return WhaleOnGetConferenceResponse(
                success = success,
                errorCode = message,
                whaleOnSessionId = whaleOnSessionId,
                planetSessionId = null,
                roomId = roomId,
                roomName = roomName,
                creatorAccount = null,
                inviteCode = inviteCode,
                password = password,
                isLocked = isLocked,
                createdAt = createdAt,
                expireAt = expireAt,
                isPrivate = isPrivate,
                creatorDisplayName = creatorDisplayName,
                inviteUrl = inviteUrl,
                enableWaitingRoom = enableWaitingRoom,
                enableScreenShare = enableScreenShare,
                enablePublicChat = enablePublicChat,
                enablePrivateChat = enablePrivateChat,
                enableFileTransfer = enableFileTransfer,
                enableMic = enableMic,
                enableCam = enableCam,
                enableLectureMode = enableLectureMode,
                lecturer = lecturer,
                isStartedWithPreparation = isStartedWithPreparation,
                createdByMe = createdByMe,
                isEnabledBreakoutRoomsFeature = isEnabledBreakoutRoomsFeature,
                webRtcInfo = webRtcInfo,
                isEnableInterpretationMode = isEnableInterpretationMode
            )
        }
    }
}
