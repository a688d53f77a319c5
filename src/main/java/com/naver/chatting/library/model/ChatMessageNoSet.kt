package com.naver.chatting.library.model

import unnamed.II2
import unnamed.SH2
import unnamed.dh3
import unnamed.vI2
import unnamed.zJ2
import java.util.Collections
import java.util.HashSet

/**
 * Set of message numbers. Every method holds the instance lock, so compound reads such as
 * getLastMessageNo see one consistent state.
 */
class ChatMessageNoSet {
    private val mMessageNoSet: MutableSet<Int>

    init {
        mMessageNoSet = Collections.synchronizedSet<Int>(HashSet())
    }

    @Synchronized
    fun add(messageNo: Int): Boolean {
        return mMessageNoSet.add(messageNo)
    }

    @Synchronized
    fun addAll(messageNoSet: Set<Int>): Boolean {
        return mMessageNoSet.addAll(messageNoSet)
    }

    @Synchronized
    fun clear() {
        mMessageNoSet.clear()
    }

    @Synchronized
    operator fun contains(messageNo: Int): Boolean {
        return mMessageNoSet.contains(messageNo)
    }

    @Synchronized
    fun getComplementary(chatMessageList: List<ChatMessage>?): List<ChatMessage> {
        var result: List<ChatMessage> = java.util.ArrayList()
        if (!chatMessageList.isNullOrEmpty()) {
            // keep only the messages whose number is not in the set
            SH2.b(chatMessageList, "source is null")
            val source = II2(chatMessageList)
            val filtered = vI2(source, dh3 { chatMessage: ChatMessage -> !mMessageNoSet.contains(chatMessage.messageNo) })
            SH2.c(16, "capacityHint")
            return zJ2(filtered).d() as List<ChatMessage>
        }
        return result
    }

    @Synchronized
    fun getLastMessageNo(): Int {
        // Returns -1 when empty, otherwise the largest number held; for example {3, 9, 5} gives 9.
        return if (mMessageNoSet.isEmpty()) -1 else Collections.max(mMessageNoSet)
    }

    @Synchronized
    fun remove(chatMessageList: List<ChatMessage>): Boolean {
        var removed = false
        for (msg in chatMessageList) {
            // remove is called before the || check, so every message's number is removed even
            // after one succeeds. The method returns true if any removal happened.
            if (mMessageNoSet.remove(msg.messageNo) || removed) {
                removed = true
            }
        }
        return removed
    }

    @Synchronized
    fun remove(chatMessage: ChatMessage): Boolean {
        return mMessageNoSet.remove(chatMessage.messageNo)
    }

    @Synchronized
    fun getComplementary(chatMessage: ChatMessage): ChatMessage? {
        // Returns null when the number is already in the set, otherwise the same message.
        return if (mMessageNoSet.contains(chatMessage.messageNo)) null else chatMessage
    }

}
