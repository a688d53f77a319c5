/*
 * Describes a chat participant: key, name, profile image URL, status, memo, timestamps and
 * free-form JSON extra data. Equality and hashing depend only on userKey. The user can be passed
 * through an Android Parcel by writeToParcel and the nested Creator, which read and write fields
 * in the same order. It can be duplicated with a shallow clone.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable
import com.naver.chatting.converter.UserKeyDeserializer
import org.json.JSONObject
import java.util.Date
import com.naver.chatting.library.helper.Logger as Logger3
import com.google.gson.annotations.JsonAdapter as QI1

class ChatUser(@field:QI1(UserKeyDeserializer::class)
               var userKey: UserKey?,
               var name: String?,
               var profileUrl: String?, var status: String?,
               var createdYmdt: Date,
               var updateYmdt: Date,
               var memo: String?,
               var extraData: JSONObject?) : Parcelable, Cloneable {

    /**
     * Object.clone makes a shallow copy, so the copy shares the same Date and JSONObject
     * instances.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    @Throws(CloneNotSupportedException::class)
    fun copy(): ChatUser {
        // Returns the same shallow clone as clone, already typed as ChatUser.
        return super.clone() as ChatUser
    }

    /**
     * Two users are equal only if they have exactly the same class and a non-null, equal userKey.
     * A user with a null key equals only itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        return if (other == null || ChatUser::class.java != other.javaClass) {
            false
        } else userKey != null && userKey == (other as ChatUser).userKey
    }

    /**
     * Matches equals: the key's hash when a key exists, otherwise identity hash.
     */
    override fun hashCode(): Int {
        return if (userKey != null) {
            userKey!!.hashCode()
        } else super.hashCode()

    }

    fun setTimes() {
        createdYmdt = Date(System.currentTimeMillis())
        // Both timestamps point to the same Date object, so changing one in place changes the
        // other.
        updateYmdt = createdYmdt
    }

    override fun toString(): String {
        return "ChatUser{" +
                " userNo=" + userKey +
                ", name='" + name + '\''.toString() +
                ", profileUrl='" + profileUrl + '\''.toString() +
                ", status='" + status + '\''.toString() +
                ", createdYmdt=" + createdYmdt +
                ", updateYmdt=" + updateYmdt +
                ", memo='" + memo + '\''.toString() +
                ", extraData=" + extraData +
                '}'.toString()
    }

    // for Parcelable

    constructor(userId: UserKey, name: String) :
            this(userId, name, null, null, Date(System.currentTimeMillis()), Date(System.currentTimeMillis()), null, null)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel field by field. userKey must be non-null here,
     * or the !! throws. A null extraData is written as "{}".
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        userKey!!.writeToParcel(out, flags)
        out.writeString(name)
        out.writeString(profileUrl)
        out.writeString(status)
        out.writeSerializable(createdYmdt)
        out.writeSerializable(updateYmdt)
        out.writeString(memo)
        val extraDataStr = if (extraData != null) extraData!!.toString() else "{}"
        out.writeString(extraDataStr)
    }

    class Creator : Parcelable.Creator<ChatUser> {
        override fun newArray(size: Int): Array<ChatUser?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads fields in the order writeToParcel wrote them. extraData always comes back as a
         * JSONObject, empty if none was written, and never as null.
         */
        override fun createFromParcel(`in`: Parcel): ChatUser {
            return ChatUser(
                    UserKey.CREATOR.createFromParcel(`in`),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readSerializable() as Date,
                    `in`.readSerializable() as Date,
                    `in`.readString(),
                    JSONObject(`in`.readString() ?: "{}")
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatUser> = ChatUser.Creator()
        private val logger = Logger3.getLogger(ChatUser::class.java)

        /**
         * Builds a user stamped with the current time, with an empty memo and no extra data, for a
         * user who left; the leave state goes into status.
         */
        fun createLeftChatUser(userNo: UserKey, name: String?, profileUrl: String?, leftStatus: String?): ChatUser {
            return ChatUser(userNo, name, profileUrl, leftStatus, Date(System.currentTimeMillis()), Date(System.currentTimeMillis()), "", null)
        }
    }
}
