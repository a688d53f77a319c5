/*
 * Tracks a set of chat message numbers and filters message lists against it. Every method locks on
 * the instance, so reads, filtering and removal each see one consistent state of the set. A
 * typical use is remembering numbers, such as deleted ones, and then dropping the matching
 * messages from incoming lists.
 */
package com.naver.chatting.library.model

import io.reactivex.Observable
import java.util.Collections
import java.util.HashSet

class ChatMessageNoSet {
    private val mMessageNoSet: MutableSet<Int>

    init {
        // The set is backed by a HashSet, so adding a number twice keeps one entry and add returns
        // false the second time.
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
            return Observable.fromIterable(chatMessageList).filter { chatMessage: ChatMessage -> !mMessageNoSet.contains(chatMessage.messageNo) }.toList().blockingGet()
        }
        return result
    }

    @Synchronized
    fun getLastMessageNo(): Int {
        // Returns -1 for an empty set and otherwise the largest number, so the set {3, 7, 5} gives
        // 7.
        return if (mMessageNoSet.isEmpty()) -1 else Collections.max(mMessageNoSet)
    }

    @Synchronized
    fun remove(chatMessageList: List<ChatMessage>): Boolean {
        var removed = false
        for (msg in chatMessageList) {
            // The remove call comes first in the condition, so every message's number is removed
            // even after an earlier hit has set removed.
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
        return if (mMessageNoSet.contains(chatMessage.messageNo)) null else chatMessage
    }

}
