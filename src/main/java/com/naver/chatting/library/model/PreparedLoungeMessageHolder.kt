/*
 * Keeps chat messages that are still being sent in two sparse arrays, one keyed by tid and one by
 * messageNo, which point at the same objects so either key finds the entry. Every method is
 * @Synchronized on the holder instance, and most changes update both indexes together. A status
 * change never edits the stored object. A copy gets the new status and replaces the entry, and on
 * SEND_SUCCESS that copy is dropped from both indexes so it survives only in the returned pair.
 */
package com.naver.chatting.library.model

import android.util.LongSparseArray
import android.util.Pair
import com.naver.chatting.library.helper.Logger as Logger

class PreparedLoungeMessageHolder {
    /**
     * Shares its objects with messageNoKeyArray. Status updates find their message through this
     * tid index.
     */
    private val tidKeyArray = LongSparseArray<LoungeChatMessage>()
    private val messageNoKeyArray = LongSparseArray<LoungeChatMessage>()
    companion object {
        private val logger: Logger = Logger.getLogger(PreparedLoungeMessageHolder::class.java)
    }
    @Synchronized
    fun changeSendStatusByTid(tId: Long, nextStatus: LoungeChatMessage.SendStatus): Pair<Long, LoungeChatMessage>? {
        return changeSendStatus(nextStatus = nextStatus, target = getByTid(tId))
    }
    @Synchronized
    fun changeSendStatusByTid(tId: Long, serverMessageNo: Long, nextStatus: LoungeChatMessage.SendStatus): Pair<Long, LoungeChatMessage>? {
        // By now changeSendStatus has stored the copy under its current messageNo, or removed it
        // when the status is SEND_SUCCESS.
        val result = changeSendStatus(nextStatus, getByTid(tId))
        if (result != null) {
            val tempMessageNo: Long = result.first
            val chatMessage: LoungeChatMessage = result.second
            val storedMessageNo = chatMessage.messageNo
            // Set after the copy is stored. On SEND_SUCCESS the entry is already removed and only
            // the returned copy carries the server number; otherwise it is stored again under it.
            chatMessage.messageNo = serverMessageNo
            if (nextStatus !== LoungeChatMessage.SendStatus.SEND_SUCCESS) {
                replace(storedMessageNo, chatMessage)
            }
            return Pair.create(tempMessageNo, chatMessage)
        }
        return null
    }
    @Synchronized
    private fun changeSendStatus(nextStatus: LoungeChatMessage.SendStatus,
                                 target: LoungeChatMessage?): Pair<Long, LoungeChatMessage>? {
        if (target == null) {
            return null
        }
        // Working on a copy leaves the stored object unchanged until replace swaps the copy in.
        val newMessage = target.copy()
        val tempMessageNo = newMessage.tempMessageNo
        newMessage.sendStatus = nextStatus
        // replace looks up the entry under the copy's tempMessageNo, so the update succeeds only
        // if the message is stored under that number; otherwise an error is logged and null is
        // returned.
        val result = replace(tempMessageNo, newMessage)
        if (result != null) {
            // On success the freshly stored copy is removed again from both indexes, and the
            // caller gets it only through the returned pair.
            if (nextStatus === LoungeChatMessage.SendStatus.SEND_SUCCESS) {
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
    private fun replace(oldMessageNo: Long, chatMessage: LoungeChatMessage): LoungeChatMessage? {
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
    fun removeByTid(tId: Long): LoungeChatMessage? {
        // Both keys come from the stored message, so the entry leaves both indexes even when the
        // caller only knows its tid.
        val chatMessage = tidKeyArray[tId]
        if (chatMessage != null) {
            tidKeyArray.remove(chatMessage.tid)
            messageNoKeyArray.remove(chatMessage.messageNo)
        }
        return chatMessage
    }
    @Synchronized
    fun removeByMessageNo(messageNo: Long) {
        val chatMessage = messageNoKeyArray[messageNo]
        if (chatMessage != null) {
            tidKeyArray.remove(chatMessage.tid)
            messageNoKeyArray.remove(chatMessage.messageNo)
        }
    }
    @Synchronized
    fun getByTid(tId: Long): LoungeChatMessage? {
        return tidKeyArray[tId]
    }
    @Synchronized
    fun getByMessageNo(messageNo: Long): LoungeChatMessage ? {
        return messageNoKeyArray[messageNo]
    }
    @Synchronized
    fun getAllSendingChatMessage(): ArrayList<LoungeChatMessage> {
        val allMessages: ArrayList<LoungeChatMessage> = ArrayList()
        val size = messageNoKeyArray.size()
        for (i in 0 until size) {
            val msg = messageNoKeyArray.valueAt(i)
            if (msg.sendStatus === LoungeChatMessage.SendStatus.SENDING) {
                allMessages.add(msg)
            }
        }
        return allMessages
    }


    @Synchronized
    fun replaceByTid(tId: Long, chatMessage: LoungeChatMessage): LoungeChatMessage? {
        val old: LoungeChatMessage? = tidKeyArray[tId]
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
    fun add(chatMessage: LoungeChatMessage) {
        // When an entry with the same messageNo or tid already exists, it is overwritten in that
        // index only.
        messageNoKeyArray.append(chatMessage.messageNo, chatMessage)
        tidKeyArray.append(chatMessage.tid, chatMessage)
    }
    @Synchronized
    fun remove(chatMessageList: List<LoungeChatMessage>): List<LoungeChatMessage> {
        // Returns the given messages whose tid was held, not the stored objects they matched.
        val removedMessages: MutableList<LoungeChatMessage> = ArrayList()
        val size = chatMessageList.size
        for (i in 0 until size) {
            val message = chatMessageList[i]
            val old = getByTid(message.tid)
            if (old != null) {
                removeByTid(old.tid)
                removeByMessageNo(old.messageNo)
                removedMessages.add(message)
            }
        }

        return removedMessages
    }
    @Synchronized
    fun add(chatMessageList: List<LoungeChatMessage>) {
        for (message in chatMessageList) {
            messageNoKeyArray.append(message.messageNo, message)
            tidKeyArray.append(message.tid,  message)
        }
    }
    /**
     * tid에 해당하는 메세지를 구한다.
     */
    @Synchronized
    fun getMapByTid(chatMessageList: List<ChatMessage>): HashMap<Int, LoungeChatMessage> {
        // Keys the map by each input message's messageNo and maps it to the held message with the
        // same tid. Inputs with no held tid are skipped, and a repeated messageNo keeps the last
        // match.
        val map: HashMap<Int, LoungeChatMessage> = HashMap()
        for (chatMessage in chatMessageList) {
            if (getByTid(chatMessage.tid) != null) {
                map[chatMessage.messageNo] = getByTid(chatMessage.tid)!!
            }
        }
        return map
    }


}
