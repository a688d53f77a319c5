/*
 * Models the result of a get-user call: a success flag and error fields, lists of created, joined
 * and scheduled group calls, and a nested user record. The top type and each nested type implement
 * Parcelable by writing their fields in a fixed order and reading them back in the same order, and
 * the outer parcel delegates to the nested CREATORs for its lists and user. The companion fromV2
 * builds the whole tree from a GetUserApiResponse, while the getResponse methods give callers
 * non-null defaults over the nullable fields. The two setters change the nested user in place.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.naver.workson.pure.api.model.WhaleOnModelUtil
import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.User
import com.naver.workson.pure.api.model.v2.response.GetUserApiResponse
import com.naver.workson.pure.api.model.v2.response.PersonalMeeting
import com.naver.workson.pure.model.WhaleOnProfileModel
import com.naver.workson.pure.sdk.model.GetUserResponse

/**
 * Every field but success and errorCode has a default, so fromV2 can leave joinGroupCallList and
 * errorMessage unset.
 */
@Keep
data class WhaleOnGetUserResponse constructor(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null,
    val createdGroupCallList: List<CreatedGroupCall>? = null,
    val joinGroupCallList: List<JoinGroupCall>? = null,
    val callScheduleList: List<ScheduledGroupCall>? = null,
    val user: UserInfo? = null,
) : WhaleOnDefaultResponse, Parcelable, GetUserResponse {

    /**
     * Reads fields in exactly the order writeToParcel writes them, since a Parcel stores no field
     * names. success goes through readValue so that a null flag survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(CreatedGroupCall),
        parcel.createTypedArrayList(JoinGroupCall),
        parcel.createTypedArrayList(ScheduledGroupCall),
        parcel.readTypedObject(UserInfo)
    )

    /**
     * The qualified super call picks the default isSuccess that WhaleOnDefaultResponse provides
     * over any other supertype's version.
     */
    override val isSuccess: Boolean
        get() = super<WhaleOnDefaultResponse>.isSuccess

    /**
     * A missing list becomes an empty list so callers can iterate without a null check.
     */
    override fun getResponseCreatedGroupCallList(): List<CreatedGroupCall> {
        return createdGroupCallList ?: emptyList()
    }

    /**
     * Reads callScheduleList, the field that fromV2 fills from scheduledMeetings.
     */
    override fun getResponseScheduledGroupCallList(): List<ScheduledGroupCall> {
        return callScheduleList ?: emptyList()
    }

    /**
     * Returns an empty string when the user or its name is null; the other getters below return
     * null in that case, except the join-anytime flag, which falls back to false.
     */
    override fun getResponseUserDisplayName(): String = user?.displayName ?: ""
    override fun getResponseProfileImageUrl(): String? = user?.profileImageUrl
    override fun getResponsePersonalRoomPassword(): String? = user?.personalRoomPassword
    override fun getResponsePersonalInviteUrl(): String? = user?.personalInviteUrl
    override fun getResponsePersonalRoomName(): String? = user?.personalRoomName
    override fun getResponsePersonalRoomId(): String? = user?.personalRoomId
    override fun getResponsePersonalRoomJoinAnytime(): Boolean = user?.personalRoomJoinAnytime ?: false

    /**
     * Does nothing when user is null, so the value is not kept anywhere else.
     */
    override fun setResponsePersonalInviteUrl(inviteUrl: String?) {
        user?.personalInviteUrl = inviteUrl
    }

    /**
     * Writes personalRoomPassword on the nested user; like the setter above, it is skipped when
     * user is null.
     */
    override fun setResponsePersonalPassword(password: String?) {
        user?.personalRoomPassword = password
    }

    /**
     * locked is a nullable Boolean and is written with writeValue so null, true and false all
     * survive; the non-null Boolean fields each take a single byte instead.
     */
    @Keep
    data class CreatedGroupCall constructor(
        val roomId: String? = null,
        val roomName: String? = null,
        val password: String? = null,
        val locked: Boolean? = null,
        val createdAt: String? = null,
        val expireAt: String? = null,
        val inviteUrl: String? = null,
        val whaleOnSessionId: String? = null,
        val planetSessionId: String? = null,
        val isEnableWaitingRoom: Boolean = false,
        @WhaleOnProfileModel.MyPermission val myPermission: String? = null,
        val isEnableScreenShare: Boolean = false,
        val isStartedWithPreparation: Boolean = false,
    ) : Parcelable {
        /**
         * The order must match writeToParcel below: nine strings and the locked value interleaved
         * as written, then the waiting-room byte, myPermission, and the screen-share and
         * preparation bytes.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()
        )

        /**
         * Converts expireAt through WhaleOnModelUtil; the result for a null or unparsable value
         * depends on that helper.
         */
        fun getExpireAtTimestamp(): Long = WhaleOnModelUtil.getTimestampFromDate(expireAt)

        /**
         * Any field added here must be read at the same position in the Parcel constructor, or
         * every later field shifts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(roomId)
            parcel.writeString(roomName)
            parcel.writeString(password)
            parcel.writeValue(locked)
            parcel.writeString(createdAt)
            parcel.writeString(expireAt)
            parcel.writeString(inviteUrl)
            parcel.writeString(whaleOnSessionId)
            parcel.writeString(planetSessionId)
            parcel.writeByte(if (isEnableWaitingRoom) 1 else 0)
            parcel.writeString(myPermission)
            parcel.writeByte(if (isEnableScreenShare) 1 else 0)
            parcel.writeByte(if (isStartedWithPreparation) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * reading looks up.
         */
        companion object CREATOR : Parcelable.Creator<CreatedGroupCall> {
            override fun createFromParcel(parcel: Parcel): CreatedGroupCall {
                return CreatedGroupCall(parcel)
            }

            override fun newArray(size: Int): Array<CreatedGroupCall?> {
                return arrayOfNulls(size)
            }

            /**
             * Maps id to roomId and title to roomName. planetSessionId and myPermission are left
             * null. When settings is null, locked stays null and both settings flags become false.
             */
            fun fromV2(ongoingMeeting: GetUserApiResponse.OngoingMeeting) = CreatedGroupCall(
                ongoingMeeting.id,
                ongoingMeeting.title,
                ongoingMeeting.password,
                locked = ongoingMeeting.settings?.locked,
                createdAt = ongoingMeeting.createdAt,
                expireAt = ongoingMeeting.expireAt,
                inviteUrl = ongoingMeeting.inviteUrl,
                whaleOnSessionId = ongoingMeeting.whaleOnSessionId,
                isEnableWaitingRoom = ongoingMeeting.settings?.enableWaitingRoom ?: false,
                isEnableScreenShare = ongoingMeeting.settings?.enableScreenShare ?: false,
                isStartedWithPreparation = ongoingMeeting.isStartedWithPreparation
            )
        }
    }

    /**
     * Holds no data: writing an instance adds nothing and reading one consumes nothing beyond what
     * the typed-list calls add. fromV2 never fills joinGroupCallList.
     */
    @Keep
    class JoinGroupCall constructor() : Parcelable {
        constructor(parcel: Parcel) : this() {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<JoinGroupCall> {
            override fun createFromParcel(parcel: Parcel): JoinGroupCall {
                return JoinGroupCall(parcel)
            }

            override fun newArray(size: Int): Array<JoinGroupCall?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike CreatedGroupCall, every Boolean here is non-null and takes one byte.
     */
    @Keep
    data class ScheduledGroupCall constructor(
        val roomId: String? = null,
        val startTime: String? = null,
        val roomName: String? = null,
        val password: String? = null,
        val isEnableJoinAnytime: Boolean = false,
        val isEnableWaitingRoom: Boolean = false,
    ) : Parcelable {
        /**
         * Reads four strings, then the join-anytime byte and the waiting-room byte, matching
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()
        ) {
        }

        /**
         * Converts startTime, which fromV2 fills from scheduledAt, through the same helper as
         * getExpireAtTimestamp.
         */
        fun getStartTimestamp(): Long = WhaleOnModelUtil.getTimestampFromDate(startTime)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(roomId)
            parcel.writeString(startTime)
            parcel.writeString(roomName)
            parcel.writeString(password)
            parcel.writeByte(if (isEnableJoinAnytime) 1 else 0)
            parcel.writeByte(if (isEnableWaitingRoom) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ScheduledGroupCall> {
            override fun createFromParcel(parcel: Parcel): ScheduledGroupCall {
                return ScheduledGroupCall(parcel)
            }

            override fun newArray(size: Int): Array<ScheduledGroupCall?> {
                return arrayOfNulls(size)
            }

            /**
             * joinBeforeHost becomes isEnableJoinAnytime. With settings null, both flags are
             * false.
             */
            fun fromV2(scheduledMeeting: GetUserApiResponse.ScheduledMeeting) = ScheduledGroupCall(
                scheduledMeeting.id,
                scheduledMeeting.scheduledAt,
                scheduledMeeting.title,
                scheduledMeeting.password,
                scheduledMeeting.settings?.joinBeforeHost ?: false,
                scheduledMeeting.settings?.enableWaitingRoom ?: false,
            )
        }
    }

    /**
     * personalRoomPassword and personalInviteUrl are var so the outer setters can change them
     * after the response is built.
     */
    @Keep
    data class UserInfo constructor(
        val displayName: String? = null,
        val personalRoomId: String? = null,
        val personalInviteCode: String? = null,
        var personalRoomPassword: String? = null,
        val profileImageUrl: String? = null,
        var personalInviteUrl: String? = null,
        val personalRoomName: String? = null,
        val personalRoomJoinAnytime: Boolean = false,
    ) : Parcelable {
        /**
         * Seven strings, then one byte for personalRoomJoinAnytime, in the order writeToParcel
         * uses.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(displayName)
            parcel.writeString(personalRoomId)
            parcel.writeString(personalInviteCode)
            parcel.writeString(personalRoomPassword)
            parcel.writeString(profileImageUrl)
            parcel.writeString(personalInviteUrl)
            parcel.writeString(personalRoomName)
            parcel.writeByte(if (personalRoomJoinAnytime) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(parcel)
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }

            /**
             * Merges two v2 objects into one record: display name and image come from the user,
             * and room id, password, invite URL, title and join-before-host come from the personal
             * meeting. personalInviteCode is always null on this path.
             */
            fun fromV2(userV2: User, personalMeetingV2: PersonalMeeting): UserInfo {
                return UserInfo(
                    userV2.displayName,
                    personalMeetingV2.id,
                    personalInviteCode = null,
                    personalMeetingV2.password,
                    userV2.profileImageUrl,
                    personalMeetingV2.inviteUrl,
                    personalMeetingV2.title,
                    personalMeetingV2.settings?.joinBeforeHost ?: false
                )
            }
        }
    }

    /**
     * The outer CREATOR, used by the typed-object and typed-list calls of any Parcel that holds
     * this response.
     */
    companion object CREATOR : Parcelable.Creator<WhaleOnGetUserResponse> {
        override fun createFromParcel(parcel: Parcel): WhaleOnGetUserResponse {
            return WhaleOnGetUserResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnGetUserResponse?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun fromV2(responseV2: GetUserApiResponse): WhaleOnGetUserResponse {
            return WhaleOnGetUserResponse(
                success = responseV2.success,
                errorCode = responseV2.message,
                createdGroupCallList = responseV2.ongoingMeetings.map { CreatedGroupCall.CREATOR.fromV2(it) },
                callScheduleList = responseV2.scheduledMeetings.map { ScheduledGroupCall.CREATOR.fromV2(it) },
                user = UserInfo.CREATOR.fromV2(
                    responseV2.user ?: User(),
                    responseV2.personalMeeting ?: PersonalMeeting()
                )
            )
        }

        @JvmStatic
        fun originalClassFromV2(): Class<GetUserApiResponse> = GetUserApiResponse::class.java
    }

    /**
     * The write order here defines the layout that the Parcel constructor reads back. Nullable
     * lists and user go through typed calls that record null, so null fields read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        parcel.writeTypedList(createdGroupCallList)
        parcel.writeTypedList(joinGroupCallList)
        parcel.writeTypedList(callScheduleList)
        parcel.writeTypedObject(user, flags)
    }

    /**
     * Zero means none of these objects carry file descriptors in their parcel.
     */
    override fun describeContents(): Int {
        return 0
    }


}
