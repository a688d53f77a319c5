/*
 * Gathers session start settings into one immutable object built through a mutable Builder,
 * exposing part of them through InitConfiguration. Callers set values on Builder, then build()
 * hands the builder to the private constructor, which copies each field and fills defaults for a
 * missing user id or video resolution. The nested Preference carries launch source, auth, account
 * and room data in Parcelable form, rebuilt from a Parcel or derived from another Preference with
 * new account values.
 */
package com.naver.workson.pure

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import com.naver.workson.pure.sdk.InitConfiguration
import com.naver.workson.pure.sdk.VideoResolution

/**
 * Only Builder.build() can create instances, since the constructor is private and reads straight
 * from the builder's fields.
 */
class WorksOnInitParameter private constructor(builder: Builder) : InitConfiguration {

    val context: Context
    val launchType: Int
    /**
     * These invite, auth and account fields are copied from the Builder, not from preference, so
     * they can differ from the same-named values inside preference.
     */
    val inviteUrl: String?
    val meetingId: String?
    val inviteCode: String?
    override val userId: String
    val authToken: String?
    val authTokenDomain: String?
    @LoginType
    override val accountType: Int
    val accountName: String?
    @LaunchedFrom
    override val launchedFrom: String
    val messageRoomId: String?

    override val isAllowOnCellCall: Boolean
    val isAllowShowRoomInfo: Boolean
    val isAllowShowMemberProfile: Boolean
    override val myVideoSendResolution: VideoResolution
    val preference: Preference

    init {
        context = builder.context
        launchType = builder.launchType
        inviteUrl = builder.inviteUrl
        meetingId = builder.meetingId
        inviteCode = builder.inviteCode
        // A null builder userId becomes an empty string so the non-null interface property always
        // has a value.
        userId = if (builder.userId == null) "" else builder.userId!!
        authToken = builder.authToken
        authTokenDomain = builder.authTokenDomain
        accountType = builder.accountType
        accountName = builder.accountName
        launchedFrom = builder.launchedFrom
        messageRoomId = builder.messageRoomId

        isAllowOnCellCall = builder.isAllowOnCellCall
        isAllowShowRoomInfo = builder.isAllowShowRoomInfo
        isAllowShowMemberProfile = builder.isAllowShowMemberProfile
        // Falls back to VideoResolution.UNKNOWN when no resolution was set on the builder.
        myVideoSendResolution = builder.myVideoSendResolution ?: VideoResolution.UNKNOWN
        // Throws NullPointerException unless Builder.preference(...) was called before build();
        // besides the constructor's context, this is the one value the builder must receive.
        this.preference = builder.preference!!
    }

    /**
     * False when authToken is null or zero-length, since TextUtils.isEmpty treats both as empty.
     */
    fun existAuthToken(): Boolean {
        return !TextUtils.isEmpty(authToken)
    }

    /**
     * Read from context on every access rather than stored.
     */
    override val applicationContext: Context
        get() = context.applicationContext

    /**
     * Includes launch, permission and resolution settings plus preference's from value; ids,
     * tokens and account names do not appear in the text.
     */
    override fun toString(): String {
        return "WhaleOnInitParameter{" + "from = " + preference.from +
                ", launchedFrom='" + launchedFrom + '\'' +
                ", isAllowOnCellCall=" + isAllowOnCellCall +
                ", isAllowShowRoomInfo=" + isAllowShowRoomInfo +
                ", isAllowShowMemberProfile=" + isAllowShowMemberProfile +
                ", myVideoSendResolution=" + myVideoSendResolution.name +
                ", preference=" + preference.toString() +
                '}'
    }

    @Keep
    class Preference : Parcelable {

        @LaunchedFrom
        val from: String
        /**
         * Stays nullable so a missing token survives a Parcel round trip as null, while the public
         * authToken reads it as an empty string.
         */
        private val rawAuthToken: String?
        val authTokenDomain: String?
        @LoginType
        val accountType: Int
        val accountName: String?
        val accountNickName: String?
        val messageRoomId: String?
        val inviteUrl: String?
        val meetingId: String?
        val inviteCode: String?

        val authToken: String
            get() = rawAuthToken ?: ""

        /**
         * Keeps from and the four room identifiers of the given Preference but takes token, domain
         * and account values from the arguments; for example, deriving from EMPTY keeps from as
         * WHALE.
         */
        constructor(preference: Preference,
                    authToken: String?, authTokenDomain: String?,
                    accountType: Int, accountName: String?, accountNickName: String?) {
            this.from = preference.from
            this.rawAuthToken = authToken
            this.authTokenDomain = authTokenDomain
            this.accountType = accountType
            this.accountName = accountName
            this.accountNickName = accountNickName

            this.messageRoomId = preference.messageRoomId
            this.inviteUrl = preference.inviteUrl
            this.meetingId = preference.meetingId
            this.inviteCode = preference.inviteCode
        }

        /**
         * Argument order matches the order writeToParcel writes the fields.
         */
        constructor(from: String,
                    authToken: String?, authTokenDomain: String?,
                    accountType: Int, accountName: String?, accountNickName: String?,
                    messageRoomId: String?,
                    inviteUrl: String?,
                    meetingId: String?,
                    inviteCode: String?) {
            this.from = from

            this.rawAuthToken = authToken
            this.authTokenDomain = authTokenDomain
            this.accountType = accountType
            this.accountName = accountName
            this.accountNickName = accountNickName

            this.messageRoomId = messageRoomId
            this.inviteUrl = inviteUrl

            this.meetingId = meetingId
            this.inviteCode = inviteCode
        }

        override fun toString(): String {
            // Shows only from, so token and account data stay out of the output.
            return "Preference{" + "from=" + from + '}'.toString()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes ten values in a fixed order that the Parcel constructor reads back identically;
         * adding or reordering a field means changing both places together, or later values land
         * in the wrong fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(from)
            out.writeString(rawAuthToken)
            out.writeString(authTokenDomain)
            out.writeInt(accountType)
            out.writeString(accountName)
            out.writeString(accountNickName)
            out.writeString(messageRoomId)
            out.writeString(inviteUrl)
            out.writeString(meetingId)
            out.writeString(inviteCode)
        }

        constructor(`in`: Parcel) {
            // A null from read back becomes an empty string, because from is non-null.
            this.from = `in`.readString() ?: ""
            this.rawAuthToken = `in`.readString()
            this.authTokenDomain = `in`.readString()
            this.accountType = `in`.readInt()
            this.accountName = `in`.readString()
            this.accountNickName = `in`.readString()
            this.messageRoomId = `in`.readString()
            this.inviteUrl = `in`.readString()
            this.meetingId = `in`.readString()
            this.inviteCode = `in`.readString()
        }

        @Keep
        companion object CREATOR : Parcelable.Creator<Preference> {

            @JvmField
            val EMPTY: Preference

            init {
                // EMPTY has from WHALE, accountType -1 (the UNKNOWN login code) and every other
                // field null.
                EMPTY = Preference(LaunchedFrom.WHALE, null, null, -1, null, null, null, null, null, null)
            }

            override fun createFromParcel(`in`: Parcel): Preference {
                return Preference(`in`)
            }

            override fun newArray(size: Int): Array<Preference?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    class Builder(var context: Context) {
        @LaunchedFrom
        var launchedFrom = LaunchedFrom.WHALE
        var launchType: Int = 0
        var inviteUrl: String? = null
        var meetingId: String? = null
        var inviteCode: String? = null
        var userId: String? = null
        var authToken: String? = null
        var authTokenDomain: String? = null
        @LoginType
        var accountType: Int = 0
        var accountName: String? = null
        var messageRoomId: String? = null

        var isAllowOnCellCall: Boolean = false
        var isAllowShowRoomInfo: Boolean = false
        var isAllowShowMemberProfile: Boolean = false
        var myVideoSendResolution: VideoResolution? = null
        var preference: Preference? = null

        fun authToken(authToken: String?, accountType: Int): Builder {
            this.authToken = authToken
            this.accountType = accountType
            return this
        }

        fun authTokenDomain(domain: String?): Builder {
            authTokenDomain = domain
            return this
        }

        fun accountName(accountName: String?): Builder {
            this.accountName = accountName
            return this
        }

        fun launchedFrom(launchedFrom: String): Builder {
            this.launchedFrom = launchedFrom
            return this
        }

        fun launchType(launchType: Int): Builder {
            this.launchType = launchType
            return this
        }

        fun inviteUrl(inviteUrl: String?): Builder {
            this.inviteUrl = inviteUrl
            return this
        }

        fun meetingId(meetingId: String?): Builder {
            this.meetingId = meetingId
            return this
        }

        fun inviteCode(inviteCode: String?): Builder {
            this.inviteCode = inviteCode
            return this
        }

        fun userId(userId: String?): Builder {
            this.userId = userId
            return this
        }

        fun messageRoomId(messageRoomId: String?): Builder {
            this.messageRoomId = messageRoomId
            return this
        }

        fun allowOnCellCall(allowOnCellCall: Boolean): Builder {
            isAllowOnCellCall = allowOnCellCall
            return this
        }

        fun allowShowRoomInfo(allowShowRoomInfo: Boolean): Builder {
            this.isAllowShowRoomInfo = allowShowRoomInfo
            return this
        }

        fun allowShowMemberProfile(allowShowMemberProfile: Boolean): Builder {
            this.isAllowShowMemberProfile = allowShowMemberProfile
            return this
        }

        fun myVideoSendResolution(videoSendResolution: VideoResolution?): Builder {
            this.myVideoSendResolution = videoSendResolution
            return this
        }

        fun preference(preference: Preference): Builder {
            this.preference = preference
            return this
        }

        /**
         * Replaces the constructor's context; built instances copied theirs in init, so they are
         * unaffected.
         */
        fun context(context: Context): Builder {
            this.context = context
            return this
        }

        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * produce several.
         */
        fun build(): WorksOnInitParameter {
            return WorksOnInitParameter(this)
        }
    }
}
