/*
 * Holds a chat message that Gson can fill from either long or short JSON field names, and that can
 * be cloned and sent through an Android Parcel. The send status and the message key are stored as
 * nullable fields behind properties that supply defaults. A missing status reads as SEND_SUCCESS,
 * and a missing key is built from userKey and messageTime on first access and then cached. The
 * Parcel format uses one fixed field order, and each nullable composite field has an int flag of 0
 * or 1 ahead of it.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.json.JSONObject
import com.google.gson.annotations.SerializedName

data class LiveChatMessage constructor(
    @SerializedName(value = "channelId", alternate = ["cid"])
    var channelId: ChannelKey?,
    @SerializedName(value = "messageTypeCode", alternate = ["msgTypeCode"])
    var type: Int,
    @SerializedName(value = "content", alternate = ["msg"])
    var message: String?,
    @SerializedName(value = "extras")
    var extMessage: JSONObject? = JSONObject(),
    @SerializedName(value = "uid", alternate = ["userId"])
    var userKey: UserKey,
    @SerializedName(value = "createTime", alternate = ["ctime"])
    var createdYmdt: Date?,
    @SerializedName(value = "updateTime", alternate = ["utime"])
    var updateYmdt: Date?,
    var viewType: Int,
    @SerializedName("profile")
    var profile: JSONObject?,
    @SerializedName(value = "msgTime", alternate = ["messageTime"])
    var messageTime: Long,
    @SerializedName(value = "messageStatusType", alternate = ["msgStatusType"])
    private var _sendStatus: SendStatus?,
    private var _key: LiveMessageKey?
): Cloneable, Parcelable {

    /**
     * The getter does not store its default, so _sendStatus stays null and writeToParcel still
     * writes the 0 flag until the setter is called.
     */
    var sendStatus: SendStatus
        get() = _sendStatus ?: SendStatus.SEND_SUCCESS
        set(value) {
            _sendStatus = value
        }

    /**
     * For example, userKey U and messageTime 1000 give LiveMessageKey(U, 1000), which is stored in
     * _key and is later parcelled with flag 1. If messageTime changes after the first read, the
     * cached key is not updated.
     */
    var key: LiveMessageKey
        get() = _key ?: LiveMessageKey(userKey, messageTime).also { _key = it }
        set(value) {
            _key = value
        }

    /**
     * Object.clone makes a shallow copy, so the copy shares its JSONObject, Date and key instances
     * with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Because the companion is named CREATOR, it is the static CREATOR field that Android looks
     * for on a Parcelable.
     */
    companion object CREATOR: Parcelable.Creator<LiveChatMessage> {

        override fun createFromParcel(input: Parcel): LiveChatMessage {
            val channelId = if (input.readInt() == 0) null else ChannelKey.CREATOR.createFromParcel(input)
            val type = input.readInt()
            val message = input.readString()
            // A null string falls back to "{}", so extMessage and profile are never null after
            // unparcelling. A null profile before writing therefore comes back as an empty
            // JSONObject.
            val extJsonMessage = input.readString() ?: "{}"
            val extMessage = JSONObject(extJsonMessage)
            val userKey = UserKey.CREATOR.createFromParcel(input)
            val creationTime = input.readSerializable() as Date?
            val updateTime = input.readSerializable() as Date?
            val viewType = input.readInt()
            val profileMessage = input.readString() ?: "{}"
            val profile = JSONObject(profileMessage)
            val messageTime = input.readLong()
            // The enum travels by name, so renaming or removing a SendStatus constant makes
            // valueOf throw for parcels that hold the old name.
            val sendStatus = if (input.readInt() == 0) null else SendStatus.valueOf(input.readString()!!)
            val key = if (input.readInt() == 0) null else LiveMessageKey.CREATOR.createFromParcel(input)

            return LiveChatMessage(channelId, type, message, extMessage, userKey, creationTime,
                updateTime, viewType, profile, messageTime, sendStatus, key)
        }

        override fun newArray(size: Int): Array<LiveChatMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Fills viewType with 0, profile with null, messageTime with 0, status with SEND_SUCCESS and
     * key with null. The key property then derives a key from userKey and time 0.
     */
    constructor(
        channelId: ChannelKey?,
        type: Int,
        message: String?,
        extMessage: JSONObject? = JSONObject(),
        userKey: UserKey,
        createdYmdt: Date?,
        updateYmdt: Date?
    ) : this(channelId, type, message, extMessage, userKey, createdYmdt, updateYmdt,
        0, null, 0L, SendStatus.SEND_SUCCESS, null)

    enum class SendStatus {
        SENDING, SEND_SUCCESS, SEND_FAIL, ENQUEUE, DELETED, CBOTBLIND, BLIND, HIDDEN, RECLAIM, FILTERED
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(output: Parcel, flags: Int) {
        if (channelId == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            channelId!!.writeToParcel(output, flags)
        }
        output.writeInt(type)
        output.writeString(message)
        val jsonMessage = extMessage?.toString() ?: "{}"
        output.writeString(jsonMessage)
        userKey.writeToParcel(output, flags)
        output.writeSerializable(createdYmdt)
        output.writeSerializable(updateYmdt)
        output.writeInt(viewType)
        val profileMessage = profile?.toString() ?: "{}"
        output.writeString(profileMessage)
        output.writeLong(messageTime)
        // Reads the backing field rather than sendStatus, so an unset status is parcelled as
        // absent and not as SEND_SUCCESS.
        if (_sendStatus == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeString(_sendStatus!!.name)
        }
        if (_key == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            _key!!.writeToParcel(output, flags)
        }
    }
}
