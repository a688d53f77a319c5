/*
 * A chat message model that Gson can fill from JSON through the aliased SerializedName annotation,
 * with each field taking a primary key and sometimes an alternate one, and that Android can pass
 * between components as a Parcelable. Server fields sit beside client-side display state such as
 * the temporary number, view type, local extras, sender, date-header flag, last-read flag, retry
 * and bySession. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order, with the same 0/1 presence markers. copy gives new Date objects and copied sender and
 * reaction, while equals and hashCode cover every field, client-side state included.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import org.json.JSONObject
import com.google.gson.annotations.SerializedName as dX3

/**
 * The SparseArrayable key is messageNo, and the status field is private so that reads go through
 * the sendStatus property.
 */
data class ChatMessage(
    @dX3(value = "channelId", alternate = ["cid"])
    var channelId: ChannelKey,
    
    @dX3(value = "tid", alternate = ["msgTid"])
    var tid: Long,
    
    @dX3(value = "messageNo", alternate = ["msgSn"])
    var messageNo: Int,
    
    @dX3(value = "messageTypeCode", alternate = ["msgTypeCode"])
    var type: Int,
    
    @dX3(value = "content", alternate = ["msg"])
    var message: String?,
    
    @dX3(value = "extras")
    var extMessage: JSONObject?,
    
    @dX3(value = "userId", alternate = ["uid"])
    var userKey: UserKey,
    
    @dX3(value = "readCount")
    var readCount: Int,
    
    @dX3(value = "memberCount", alternate = ["mbrCnt"])
    var memberCount: Int,
    
    @dX3(value = "createTime", alternate = ["ctime"])
    var createdYmdt: Date,
    
    @dX3(value = "updateTime", alternate = ["utime"])
    var updateYmdt: Date,
    
    @dX3(value = "messageStatusType", alternate = ["msgStatusType"])
    private var _sendStatus: SendStatus?,
    
    @dX3(value = "emotion")
    var reaction: Reaction? = null,
    
    var tempMessageNo: Int,
    var viewType: Int,
    var localExtMessage: JSONObject?,
    var sender: ChatUser?,
    var isHeadOfDate: Boolean,
    var isLastReadMessage: Boolean,
    var retry: Boolean,
    var bySession: Boolean
) : SparseArrayable, Cloneable, Parcelable {
    
    /**
     * Builds a message from server fields only: the client-side state gets zero, false or null, so
     * sendStatus reads as SEND_SUCCESS until it is set.
     */
    constructor(
        channelId: ChannelKey,
        tid: Long,
        messageNo: Int,
        type: Int,
        message: String?,
        extMessage: JSONObject?,
        userId: UserKey,
        readCount: Int,
        memberCount: Int,
        createdYmdt: Date,
        updateYmdt: Date
    ) : this(
        channelId = channelId,
        tid = tid,
        messageNo = messageNo,
        type = type,
        message = message,
        extMessage = extMessage,
        userKey = userId,
        readCount = readCount,
        memberCount = memberCount,
        createdYmdt = createdYmdt,
        updateYmdt = updateYmdt,
        _sendStatus = null,
        reaction = null,
        tempMessageNo = 0,
        viewType = 0,
        localExtMessage = null,
        sender = null,
        isHeadOfDate = false,
        isLastReadMessage = false,
        retry = false,
        bySession = false
    )
    
    /**
     * Object.clone copies each field reference, so the clone shares the mutable Date, JSONObject,
     * sender and reaction objects with this message.
     */
    public override fun clone(): Any {
        return super.clone()
    }
    
    /**
     * Starts from a shallow clone and then replaces the shared mutable parts; the extMessage and
     * localExtMessage JSONObjects stay shared. It returns null only if cloning throws
     * CloneNotSupportedException.
     */
    fun copy(): ChatMessage? {
        return try {
            val chatMessage = super.clone() as ChatMessage
            // Date is mutable, so each copy gets its own instance and a setTime on one message
            // cannot change the other.
            chatMessage.updateYmdt = updateYmdt.clone() as Date
            chatMessage.createdYmdt = createdYmdt.clone() as Date
            
            sender?.let {
                chatMessage.sender = it.copy()
            }
            
            reaction?.let {
                chatMessage.reaction = it.copy()
            }
            
            // The sendStatus getter never returns null, so this branch always runs and the copy's
            // backing field holds SEND_SUCCESS when the original's was null.
            if (sendStatus != null) {
                chatMessage._sendStatus = sendStatus
            }
            
            chatMessage
        } catch (e: CloneNotSupportedException) {
            null
        }
    }
    
    // An unset status is reported as SEND_SUCCESS.
    var sendStatus: SendStatus
        get() = this._sendStatus ?: SendStatus.SEND_SUCCESS
        set(value) {
            // The setter takes a non-null value, so once it is called the backing field stays
            // non-null unless the constructor sets it again.
            this._sendStatus = value
        }
    
    /**
     * Containers indexed by this key hold one message per messageNo; a second message with the
     * same number replaces the first.
     */
    override fun getKey(): Int {
        return messageNo
    }
    
    /**
     * True only when memberCount is at least 1 and readCount is at least memberCount. With
     * memberCount 3, a readCount of 3 or 4 gives true and 2 gives false. A memberCount of 0 always
     * gives false, because 0 lies outside 1..readCount.
     */
    fun isAllMemberRead(): Boolean {
        return memberCount in 1..readCount
    }
    
    /**
     * 이 메시지의 연, 월 또는 일이 [comparable]보다 뒤일 경우 다른 날짜라고 판별합니다.
     *
     * @param comparable the comparable
     * @return true if the year, month or day of this message is later than that of [comparable]
     */
    fun isDifferentDate(comparable: ChatMessage): Boolean {
        // A single Calendar in the default time zone is reused for both messages, so each value
        // must be read before the second setTime.
        val calendar = Calendar.getInstance()
        
        calendar.setTime(createdYmdt)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        
        calendar.setTime(comparable.createdYmdt)
        val preYear = calendar.get(Calendar.YEAR)
        val preMonth = calendar.get(Calendar.MONTH)
        val preDay = calendar.get(Calendar.DAY_OF_MONTH)
        
        // The year, month and day-of-month are each compared on their own. If comparable is month
        // 4, day 10 and this is month 4, day 11, the day difference of 1 gives true. Identical
        // fields give false.
        return ((year - preYear) > 0) || ((month - preMonth) > 0) || ((day - preDay) > 0)
    }
    
    /**
     * 이 메시지를 전송한 유저가 [userNo]인지 판별합니다.
     *
     * @param userNo the user no
     * @return true if the message was sent by [userNo]
     */
    fun isSameSender(userNo: UserKey): Boolean {
        // The result depends entirely on UserKey.equals.
        return this.userKey == userNo
    }
    
    
    /**
     * Every constructor field takes part, including client-only state such as viewType and retry.
     * The backing _sendStatus is compared, not the getter, so a null status and an explicit
     * SEND_SUCCESS are unequal. org.json JSONObject does not override equals, so two extras
     * objects match only when they are the same instance or both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessage) return false
        
        if (channelId != other.channelId) return false
        if (tid != other.tid) return false
        if (messageNo != other.messageNo) return false
        if (type != other.type) return false
        if (this.message != other.message) return false
        if (extMessage != other.extMessage) return false
        if (userKey != other.userKey) return false
        if (readCount != other.readCount) return false
        if (memberCount != other.memberCount) return false
        if (createdYmdt != other.createdYmdt) return false
        if (updateYmdt != other.updateYmdt) return false
        if (_sendStatus != other._sendStatus) return false
        if (reaction != other.reaction) return false
        if (tempMessageNo != other.tempMessageNo) return false
        if (viewType != other.viewType) return false
        if (localExtMessage != other.localExtMessage) return false
        if (sender != other.sender) return false
        if (isHeadOfDate != other.isHeadOfDate) return false
        if (isLastReadMessage != other.isLastReadMessage) return false
        if (retry != other.retry) return false
        if (bySession != other.bySession) return false
        
        return true
    }
    
    /**
     * Follows the same field list and order as equals, using the usual factor of 31. A new field
     * needs to be added to both methods so that equal messages keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + tid.hashCode()
        result = 31 * result + messageNo
        result = 31 * result + type
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (extMessage?.hashCode() ?: 0)
        result = 31 * result + userKey.hashCode()
        result = 31 * result + readCount
        result = 31 * result + memberCount
        result = 31 * result + createdYmdt.hashCode()
        result = 31 * result + updateYmdt.hashCode()
        result = 31 * result + (_sendStatus?.hashCode() ?: 0)
        result = 31 * result + (reaction?.hashCode() ?: 0)
        result = 31 * result + tempMessageNo
        result = 31 * result + viewType
        result = 31 * result + (localExtMessage?.hashCode() ?: 0)
        result = 31 * result + (sender?.hashCode() ?: 0)
        result = 31 * result + (if (isHeadOfDate) 1 else 0)
        result = 31 * result + (if (isLastReadMessage) 1 else 0)
        result = 31 * result + (if (retry) 1 else 0)
        result = 31 * result + (if (bySession) 1 else 0)
        return result
    }
    
    /**
     * The status is printed through the getter, so an unset status shows as SEND_SUCCESS.
     */
    override fun toString(): String {
        return "chatMessage{" +
                "messageNo=" + messageNo +
                ", tempMessageNo=" + tempMessageNo +
                ", tid=" + tid +
                ", channelId='" + channelId + '\'' +
                ", type=" + type +
                ", viewType=" + viewType +
                ", message='" + message + '\'' +
                ", extMessage=" + extMessage +
                ", localExtMessage=" + localExtMessage +
                ", reaction=" + reaction +
                ", userNo=" + userKey +
                ", sender=" + sender +
                ", readCount=" + readCount +
                ", memberCount=" + memberCount +
                ", createdYmdt=" + createdYmdt +
                ", updateYmdt=" + updateYmdt +
                ", isHeadOfDate=" + isHeadOfDate +
                ", isLastReadMessage=" + isLastReadMessage +
                ", retry=" + retry +
                ", bySession=" + bySession +
                ", sendStatus=" + sendStatus +
                '}'
    }
    
    /**
     * Returns 0 because the message carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    
    /**
     * The write order here is the read order in Creator.createFromParcel. Moving, adding or
     * removing a write without the matching read shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        channelId.writeToParcel(dest, flags)
        dest.writeLong(tid)
        dest.writeInt(messageNo)
        dest.writeInt(type)
        dest.writeString(message)
        // A null extras object is written as an empty JSON object, so after a round trip it comes
        // back as an empty JSONObject rather than null.
        dest.writeString(extMessage?.toString() ?: "{}")
        userKey.writeToParcel(dest, flags)
        dest.writeInt(readCount)
        dest.writeInt(memberCount)
        // The dates go through Java serialization, and the reader casts them back to Date.
        dest.writeSerializable(createdYmdt)
        dest.writeSerializable(updateYmdt)
        
        // A 0 marks a missing status; otherwise a 1 is followed by the constant name, which the
        // reader turns back into the enum with valueOf.
        if (_sendStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(_sendStatus!!.name)
        }
        
        // The reaction and the sender each get the same 0/1 presence marker before their own
        // parcel data.
        if (reaction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reaction?.writeToParcel(dest, flags)
        }
        
        dest.writeInt(tempMessageNo)
        dest.writeInt(viewType)
        dest.writeString(localExtMessage?.toString() ?: "{}")
        
        if (sender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sender?.writeToParcel(dest, flags)
        }
        
        // Booleans are written as 1 or 0 and read back as non-zero.
        dest.writeInt(if (isHeadOfDate) 1 else 0)
        dest.writeInt(if (isLastReadMessage) 1 else 0)
        dest.writeInt(if (retry) 1 else 0)
        dest.writeInt(if (bySession) 1 else 0)
    }
    
    /**
     * A status is parcelled by its constant name, so a rename changes what valueOf accepts on the
     * reading side.
     */
    enum class SendStatus {
        SENDING, SEND_SUCCESS, SEND_FAIL, ENQUEUE, DELETED, CBOTBLIND, BLIND, HIDDEN, RECLAIM, FILTERED
    }
    
    /**
     * Reads each field in the exact order writeToParcel wrote it, and turns missing extras strings
     * into empty JSON objects.
     */
    class Creator : Parcelable.Creator<ChatMessage> {
        override fun createFromParcel(parcel: Parcel): ChatMessage {
            return ChatMessage(
                channelId = ChannelKey.CREATOR.createFromParcel(parcel),
                tid = parcel.readLong(),
                messageNo = parcel.readInt(),
                type = parcel.readInt(),
                message = parcel.readString(),
                extMessage = JSONObject(parcel.readString() ?: "{}"),
                userKey = UserKey.CREATOR.createFromParcel(parcel),
                readCount = parcel.readInt(),
                memberCount = parcel.readInt(),
                createdYmdt = parcel.readSerializable() as Date,
                updateYmdt = parcel.readSerializable() as Date,
                _sendStatus = if (parcel.readInt() == 0) null else SendStatus.valueOf(parcel.readString()!!),
                reaction = if (parcel.readInt() == 0) null else Reaction.CREATOR.createFromParcel(parcel),
                tempMessageNo = parcel.readInt(),
                viewType = parcel.readInt(),
                localExtMessage = JSONObject(parcel.readString() ?: "{}"),
                sender = if (parcel.readInt() == 0) null else ChatUser.CREATOR.createFromParcel(parcel),
                isHeadOfDate = parcel.readInt() != 0,
                isLastReadMessage = parcel.readInt() != 0,
                retry = parcel.readInt() != 0,
                bySession = parcel.readInt() != 0
            )
        }
        
        /**
         * Returns an array of nulls, which the Parcelable framework then fills in.
         */
        override fun newArray(size: Int): Array<ChatMessage?> {
            return arrayOfNulls(size)
        }
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessage> = Creator()
    }
}
