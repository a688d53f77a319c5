/*
 * Models a chat message that Gson can fill from either of two JSON key spellings per field and
 * that Android can pass between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. The nullable send
 * status and reaction are each preceded by a 0/1 presence flag. sendStatus wraps the nullable
 * _sendStatus so readers see UNKNOWN instead of null. SendStatus's companion maps a BlindType or a
 * status string onto that enum.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import org.json.JSONObject

data class LoungeChatMessage(
        @SerializedName(value = "channelId", alternate = ["cid"]) var channelId: ChannelKey,
        @SerializedName(value = "messageTypeCode", alternate = ["msgTypeCode"]) var type: Int,
        @SerializedName(value = "content", alternate = ["msg"]) var message: String?,
        @SerializedName("extras") var extMessage: JSONObject? = JSONObject(),
        @SerializedName(value = "uid", alternate = ["userId"]) var userKey: UserKey,
        @SerializedName(value = "createTime", alternate = ["ctime"]) var createdYmdt: Date?,
        @SerializedName(value = "updateTime", alternate = ["utime"]) var updateYmdt: Date?,
        var viewType: Int,
        @SerializedName("profile") var profile: JSONObject?,
        @SerializedName(value = "msgSn", alternate = ["messageNo"]) var messageNo: Long,
        var tempMessageNo: Long,
        @SerializedName(value = "tid", alternate = ["msgTid"]) var tid: Long,
        @SerializedName(value = "messageStatusType", alternate = ["msgStatusType"]) private var _sendStatus: SendStatus?,
        @SerializedName("emotion") var reaction: Reaction? = null
) : Cloneable, Parcelable {
    /**
     * The getter falls back to UNKNOWN when _sendStatus is null, for example when the JSON had
     * neither status key; the setter only stores non-null values.
     */
    var sendStatus: SendStatus
        get() = _sendStatus ?: SendStatus.UNKNOWN
        set(value) {
            _sendStatus = value
        }

    /**
     * Object.clone copies fields shallowly, so the copy shares the JSONObject, Date and Reaction
     * instances with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Builds a message from core fields only, with viewType 0, a null profile, a null reaction and
     * a status preset to SEND_SUCCESS.
     */
    constructor(
            channelId: ChannelKey,
            type: Int,
            message: String?,
            messageNo: Long,
            tempMessageNo: Long, messageTid: Long,
            extMessage: JSONObject? = JSONObject(),
            userKey: UserKey,
            createdYmdt: Date?,
            updateYmdt: Date?
    ) : this(
            channelId, type, message, extMessage, userKey, createdYmdt, updateYmdt,
            0, null, messageNo = messageNo, tempMessageNo = tempMessageNo, tid = messageTid,
            _sendStatus = SendStatus.SEND_SUCCESS
    )

    enum class SendStatus {
        SENDING,
        SEND_FAIL,
        SEND_SUCCESS,
        UNKNOWN,
        RECLAIM,
        FILTERED,
        CBOTBLIND,
        BLIND,
        HIDDEN;

        companion object {
            fun findByBlindType(blindType: BlindType): SendStatus {
                return when (blindType) {
                    BlindType.CBOTBLIND -> CBOTBLIND
                    BlindType.BLIND -> BLIND
                    BlindType.FILTERED -> FILTERED
                    BlindType.HIDDEN -> HIDDEN
                    BlindType.RECLAIM -> RECLAIM
                    // CANCEL is the one blind type that yields a normal status instead of a blind
                    // status of the same name.
                    BlindType.CANCEL -> SEND_SUCCESS
                }
            }

            /**
             * A null input gives UNKNOWN and "NORMAL" gives SEND_SUCCESS; any other string must
             * match a constant name exactly. For example, "BLIND" gives BLIND, while "blind" makes
             * valueOf throw, and runCatching turns that into UNKNOWN.
             */
            fun findByStatusType(statusType: String?): SendStatus {
                if (statusType == null) {
                    return UNKNOWN
                }
                if (statusType == "NORMAL") {
                    return SEND_SUCCESS
                }
                return runCatching {
                    valueOf(statusType)
                }.getOrNull() ?: UNKNOWN
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        channelId.writeToParcel(parcel, flags)
        parcel.writeInt(type)
        parcel.writeString(message)
        // A null extMessage or profile is written as "{}", so after unparcelling it arrives as an
        // empty JSONObject, not null.
        parcel.writeString(extMessage?.toString() ?: "{}")
        userKey.writeToParcel(parcel, flags)
        // writeSerializable accepts null, and readSerializable then returns null, so a missing
        // date survives the round trip.
        parcel.writeSerializable(createdYmdt)
        parcel.writeSerializable(updateYmdt)
        parcel.writeInt(viewType)
        parcel.writeString(profile?.toString() ?: "{}")
        parcel.writeLong(messageNo)
        parcel.writeLong(tempMessageNo)
        parcel.writeLong(tid)

        // Flag 0 means null; flag 1 is followed by the constant's name, which createFromParcel
        // turns back into a constant with valueOf.
        if (_sendStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(_sendStatus!!.name)
        }

        if (reaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reaction!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoungeChatMessage> = Creator()
    }

    class Creator : Parcelable.Creator<LoungeChatMessage> {
        override fun createFromParcel(parcel: Parcel): LoungeChatMessage {
            // Arguments are read in the same order writeToParcel wrote them and passed
            // positionally to the primary constructor. The three readLong calls fill messageNo,
            // tempMessageNo and tid in that order.
            return LoungeChatMessage(
                    ChannelKey.CREATOR.createFromParcel(parcel),
                    parcel.readInt(), parcel.readString(),
                    JSONObject(parcel.readString() ?: "{}"),
                    UserKey.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readInt(),
                    JSONObject(parcel.readString() ?: "{}"),
                    parcel.readLong(), parcel.readLong(), parcel.readLong(),
                    if (parcel.readInt() == 0) null else SendStatus.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else Reaction.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<LoungeChatMessage?> {
            return arrayOfNulls(size)
        }
    }
}
