/*
 * Tracks ChatMessage objects that are still being sent, indexed both by tid and by Int messageNo,
 * with every method @Synchronized on the holder. Status changes also renumber messages: moving
 * between SEND_FAIL or SENDING and ENQUEUE shifts messageNo by 1,000,000, so the entry is re-keyed
 * in the messageNo index while its tid stays. changeSendStatus builds the copy and swaps it in
 * through replace. The server-number overload then re-keys the copy again, and SEND_SUCCESS
 * removes it from both indexes.
 */
package com.naver.chatting.library.model

import android.util.LongSparseArray
import android.util.Pair
import android.util.SparseArray
import com.naver.chatting.library.helper.Logger as Logger

class PreparedMessageHolder {
    private val tidKeyArray = LongSparseArray<ChatMessage>()
    private val messageNoKeyArray = SparseArray<ChatMessage>()
    companion object {
        private val logger: Logger = Logger.getLogger(PreparedMessageHolder::class.java)
    }
    @Synchronized
    fun changeSendStatusByTid(tId: Long, nextStatus: ChatMessage.SendStatus): Pair<Int, ChatMessage>? {
        return changeSendStatus(nextStatus = nextStatus, target = getByTid(tId))
    }
    @Synchronized
    fun changeSendStatusByTid(tId: Long, serverMessageNo: Int, nextStatus: ChatMessage.SendStatus): Pair<Int, ChatMessage>? {
        val chatMessage = getByTid(tId)
        // This only logs when a successful send reports a number within 1,000,000 of
        // Int.MAX_VALUE; the update still goes ahead.
        if (serverMessageNo >= Integer.MAX_VALUE - 1000000 && nextStatus === ChatMessage.SendStatus.SEND_SUCCESS) {
            logger.error("invalid messageNo2, changeSendStatusByTid tid,sNo,nextStatus, $chatMessage")
        }
        val result = changeSendStatus(nextStatus, chatMessage)
        if (result != null) {
            val tempMessageNo = result.first
            val newMessage = result.second
            // storedMessageNo is the possibly shifted number the copy was just stored under, so
            // replace moves the copy from that key to serverMessageNo.
            val storedMessageNo = newMessage.messageNo
            newMessage.messageNo = serverMessageNo
            if (nextStatus !== ChatMessage.SendStatus.SEND_SUCCESS) {
                replace(storedMessageNo, newMessage)
            }
            return Pair.create(tempMessageNo, newMessage)
        }
        return null
    }
    @Synchronized
    private fun changeSendStatus(nextStatus: ChatMessage.SendStatus,
                                 target: ChatMessage?): Pair<Int, ChatMessage>? {
        if (target == null) {
            return null
        }
        // When copy() returns null, the change ends without touching either index.
        val newMessage = target.copy()
                ?: return null
        // The pre-change messageNo is both the number returned to the caller and the key the old
        // entry is found under.
        val tempMessageNo = newMessage.messageNo
        var messageNo = newMessage.messageNo
        val oldStatus = newMessage.sendStatus
        // For example, SENDING at 5,000,000 moving to ENQUEUE becomes 4,000,000, and ENQUEUE at
        // 4,000,000 moving to SEND_FAIL becomes 5,000,000 again. Any other pair of statuses keeps
        // the number.
        if (oldStatus === ChatMessage.SendStatus.SEND_FAIL || oldStatus === ChatMessage.SendStatus.SENDING) {
            if (nextStatus === ChatMessage.SendStatus.ENQUEUE) {
                messageNo -= 1000000
            }
        } else if (oldStatus === ChatMessage.SendStatus.ENQUEUE) {
            if (nextStatus === ChatMessage.SendStatus.SEND_FAIL) {
                messageNo += 1000000
            }
        }

        newMessage.sendStatus = nextStatus
        // On SEND_SUCCESS the copy keeps the old number, because the entry is removed below and
        // the overload sets the server number.
        if (nextStatus !== ChatMessage.SendStatus.SEND_SUCCESS) {
            newMessage.messageNo = messageNo
        }
        logger.log(3, "changeSendStatus reAssign messageNo" + "  old : " + tempMessageNo + "  new : " + messageNo + "    status : " + nextStatus.name)
        // replace re-keys the entry from tempMessageNo to the shifted number. A null result means
        // nothing was stored under the old number.
        val result = replace(tempMessageNo, newMessage)
        if (result != null) {
            if (nextStatus === ChatMessage.SendStatus.SEND_SUCCESS) {
                removeByMessageNo(tempMessageNo)
                removeByTid(newMessage.tid)
            }
            return Pair.create(tempMessageNo, newMessage)
        } else {
            logger.error("fail to replace message oldMsgNo: " + tempMessageNo + " message: " + newMessage)
        }
        return null
    }
    @Synchronized
    private fun replace(oldMessageNo: Int, chatMessage: ChatMessage): ChatMessage? {
        val old = messageNoKeyArray[oldMessageNo]
        if (old != null) {
            tidKeyArray.remove(chatMessage.tid)
            messageNoKeyArray.remove(oldMessageNo)
            tidKeyArray.append(chatMessage.tid, chatMessage)
            messageNoKeyArray.append(chatMessage.messageNo, chatMessage)
        }
        return old
    }
    @Synchronized
    private fun removeByTid(tId: Long): ChatMessage? {
        val chatMessage = tidKeyArray[tId]
        if (chatMessage != null) {
            tidKeyArray.remove(chatMessage.tid)
            messageNoKeyArray.remove(chatMessage.messageNo)
        }
        return chatMessage
    }
    @Synchronized
    fun removeByMessageNo(messageNo: Int) {
        val chatMessage = messageNoKeyArray[messageNo]
        if (chatMessage != null) {
            tidKeyArray.remove(chatMessage.tid)
            messageNoKeyArray.remove(chatMessage.messageNo)
        }
    }
    @Synchronized
    fun getByTid(tId: Long): ChatMessage? {
        return tidKeyArray[tId]
    }
    @Synchronized
    fun getByMessageNo(messageNo: Int): ChatMessage? {
        return messageNoKeyArray[messageNo]

    }
    @Synchronized
    fun getAllSendingChatMessageBySession(): ArrayList<ChatMessage> {
        val allMessages: ArrayList<ChatMessage> = ArrayList()
        val size = messageNoKeyArray.size()
        for (i in 0 until size) {
            val msg = messageNoKeyArray.valueAt(i)
            if (msg.sendStatus === ChatMessage.SendStatus.SENDING && msg.bySession) {
                allMessages.add(msg)
            }
        }
        return allMessages
    }
    @Synchronized
    fun getAll(): List<ChatMessage> {
        val all: MutableList<ChatMessage> = ArrayList()
        val size = messageNoKeyArray.size()
        for (i in 0 until size) {
            all.add(messageNoKeyArray.valueAt(i))
        }
        return all
    }

    @Synchronized
    fun replaceByTid(tId: Long, chatMessage: ChatMessage): ChatMessage? {
        val old = tidKeyArray[tId]
        if (old != null) {
            tidKeyArray.remove(tId)
            messageNoKeyArray.remove(old.messageNo)
            tidKeyArray.append(chatMessage.tid, chatMessage)
            messageNoKeyArray.append(chatMessage.messageNo, chatMessage)
        }
        return old
    }

    @Synchronized
    fun size(): Int {
        return messageNoKeyArray.size()
    }

    @Synchronized
    fun clear() {
        tidKeyArray.clear()
        messageNoKeyArray.clear()
    }

    @Synchronized
    fun add(chatMessage: ChatMessage) {
        messageNoKeyArray.append(chatMessage.messageNo, chatMessage)
        tidKeyArray.append(chatMessage.tid, chatMessage)
    }
    @Synchronized
    fun remove(chatMessageList: List<ChatMessage>): List<ChatMessage> {
        // Writes the held messageNo into each matched input's tempMessageNo, so callers learn the
        // prepared number it was removed under. Unmatched inputs are left unchanged and are not
        // returned.
        val removedMessages: MutableList<ChatMessage> = ArrayList()
        val size = chatMessageList.size
        for (i in 0 until size) {
            val message = chatMessageList[i]
            val old = getByTid(message.tid)
            if (old != null) {
                removeByTid(old.tid)
                removeByMessageNo(old.messageNo)
                message.tempMessageNo = old.messageNo
                removedMessages.add(message)
            }
        }

        return removedMessages
    }
    @Synchronized
    fun add(chatMessageList: List<ChatMessage>) {
        for (message in chatMessageList) {
            messageNoKeyArray.append(message.messageNo, message)
            tidKeyArray.append(message.tid,  message)
        }
    }
    /**
     * tid에 해당하는 메세지를 구한다.
     */
    @Synchronized
    fun getMapByTid(chatMessageList: List<ChatMessage>): HashMap<Int, ChatMessage> {
        // Keys the map by each input's messageNo and maps it to the held message with the same
        // tid. Inputs with no held tid are skipped.
        val map: HashMap<Int, ChatMessage> = HashMap()
        for (chatMessage in chatMessageList) {
            if (getByTid(chatMessage.tid) != null) {
                map[chatMessage.messageNo] = getByTid(chatMessage.tid)!!
            }
        }
        return map
    }


}
