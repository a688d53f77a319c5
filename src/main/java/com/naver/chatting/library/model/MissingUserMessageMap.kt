/*
 * Groups chat messages into a set per user key, so they can be gathered one at a time and later
 * taken out all at once. Each method locks the same instance.
 */
package com.naver.chatting.library.model

import java.util.HashMap
import java.util.HashSet

/**
 * UserNo 와 메세지 정보를 가지고 있는 Map 입니다.
 */
class MissingUserMessageMap {
    private val mUserNoMessageSetMap = HashMap<UserKey, MutableSet<ChatMessage>>()

    @Synchronized
    fun add(userNo: UserKey, message: ChatMessage) {
        var messageSet = mUserNoMessageSetMap[userNo]
        if (messageSet == null) {
            messageSet = HashSet()
            mUserNoMessageSetMap[userNo] = messageSet
        }
        // Whether an equal message is stored twice depends on ChatMessage's equals and hashCode.
        messageSet.add(message)
    }

    @Synchronized
    fun clear() {
        mUserNoMessageSetMap.clear()
    }

    /**
     * Returns null for an unknown key; the stored set is handed over and the map no longer holds
     * it.
     */
    @Synchronized
    fun getAndRemove(userNo: UserKey): MutableSet<ChatMessage>? {
        val messageSet = mUserNoMessageSetMap[userNo]
        mUserNoMessageSetMap.remove(userNo)
        return messageSet
    }
}
