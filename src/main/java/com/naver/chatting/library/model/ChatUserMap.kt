/*
 * Caches chat users by UserKey and attaches them to messages as senders. When a message's sender
 * is unknown, a placeholder user is created and stored, so later lookups reuse it. put then
 * refreshes that same object in place. selectRealUser filters placeholders back out by their empty
 * name and profile URL and their "unknown" status. Every public method locks on the instance.
 */
package com.naver.chatting.library.model

import android.text.TextUtils
import java.util.Date

class ChatUserMap {
    /**
     * Keys may be null. HashMap accepts a single null key, and placeholders can be stored under
     * it.
     */
    private val mChatUserMap: MutableMap<UserKey?, ChatUser>

    init {
        mChatUserMap = HashMap()
    }

    /**
     * Placeholders have an empty name and profile URL and the status "unknown", which is the exact
     * pattern selectRealUser skips.
     */
    private fun createEmptyUser(userKey: UserKey?): ChatUser {
        val dummyUser = ChatUser(userKey, "", "", "unknown", Date(), Date(), "", null)
        mChatUserMap[userKey] = dummyUser
        return dummyUser
    }

    @Synchronized
    fun assignChatUserTo(chatMessage: ChatMessage?) {
        // Messages that are null or have no userKey are left without a sender.
        if (chatMessage != null && chatMessage.userKey != null) {
            val chatUser = mChatUserMap[chatMessage.userKey]
            if (chatUser == null) {
                chatMessage.sender = createEmptyUser(chatMessage.userKey)
            } else {
                chatMessage.sender = chatUser
            }
        }
    }

    @Synchronized
    fun clear() {
        mChatUserMap.clear()
    }

    @Synchronized
    operator fun get(userNo: UserKey): ChatUser? {
        return mChatUserMap[userNo]
    }

    @Synchronized
    fun put(chatUserList: List<ChatUser>) {
        if (chatUserList.isEmpty()) {
            return
        }

        val iterator = chatUserList.iterator()

        var user: ChatUser? = null

        while (iterator.hasNext()) {
            user = iterator.next()
            // A new key stores the incoming object. An existing key keeps its object but copies in
            // profileUrl, name, memo, status and extraData. Messages already pointing to that
            // object therefore see the update, and its key and timestamps stay unchanged.
            if (mChatUserMap[user.userKey] == null) {
                mChatUserMap[user.userKey] = user
            } else if (mChatUserMap[user.userKey] != null) {
                val u = mChatUserMap[user.userKey]
                u!!.profileUrl = user.profileUrl
                u.name = user.name
                u.memo = user.memo
                u.status = user.status
                u.extraData = user.extraData
            }
        }
    }

    @Synchronized
    fun putIfNotExist(chatUserList: List<ChatUser>) {
        if (chatUserList.isEmpty()) {
            return
        }

        val iterator = chatUserList.iterator()

        while (iterator.hasNext()) {
            val user = iterator.next()
            // Users with a null key are skipped. Existing entries, placeholders included, are
            // never overwritten.
            if (user.userKey != null && mChatUserMap[user.userKey] == null && !mChatUserMap.containsKey(user.userKey)) {
                // 없는 유저만 추가
                mChatUserMap[user.userKey] = user
            }
        }
    }

    @Synchronized
    fun selectRealUser(): Map<UserKey?, ChatUser> {
        val userMap = HashMap<UserKey?, ChatUser>()
        for ((key, value) in mChatUserMap) {
            // TextUtils.isEmpty treats null as empty. Any user with no name, no profile URL and
            // status "unknown" is left out, whether or not it came from createEmptyUser.
            if (TextUtils.isEmpty(value.name)
                    && TextUtils.isEmpty(value.profileUrl)
                    && "unknown" == value.status) {
                // don't include dummy user
                continue
            }
            userMap[key] = value
        }
        return userMap
    }

    @Synchronized
    fun shallowCopy(): Map<UserKey?, ChatUser> {
        // The maps and lists returned are new, but they hold the same ChatUser objects, so changes
        // to a user show through.
        return HashMap(mChatUserMap)
    }

    @Synchronized
    fun shallowCopyList(): List<ChatUser> {
        return ArrayList(mChatUserMap.values)
    }

    @Synchronized
    fun size(): Int {
        return mChatUserMap.size
    }

    /**
     * Returns only messages that triggered a new placeholder. For messages from known A, unknown
     * B, then B again, the first B creates the placeholder and the second B finds it, so only the
     * first B message is returned.
     */
    @Synchronized
    fun assignChatUserTo(chatMessageList: List<ChatMessage>): List<ChatMessage> {
        if (chatMessageList.isEmpty()) {
            return ArrayList()
        }

        val userMap = this.mChatUserMap
        val emptyUsersChatMessageList = ArrayList<ChatMessage>()

        for (message in chatMessageList) {
            val chatUser = userMap[message.userKey]
            if (chatUser == null) {
                val user = createEmptyUser(message.userKey)
                emptyUsersChatMessageList.add(message)
                message.sender = user
            } else {
                message.sender = chatUser
            }
        }
        return emptyUsersChatMessageList
    }

}
