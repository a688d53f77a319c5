/*
 * Reads one channel member's record from channel_user by channel and user key and maps it to a
 * ChatUser. query asks for the channel_user columns ordered by update_ymdt descending, and
 * mapCursor parses the row the cursor is on.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatUser
import com.naver.chatting.library.model.UserKey

internal class ChatUserExecutor(
    private val channelKey: ChannelKey,
    private val userKey: UserKey,
    klass: Class<ChatUser>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<ChatUser>(klass, wrapper, "selectChatUser", isWriteAction = false) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        // If several rows match, the update_ymdt DESC ordering puts the most recently updated one
        // first.
        return wrapper.queryWithLimit(
            "channel_user",
            ChatMessageDBManager.channelUserColumns,
            "channel_id=? AND user_id=?",
            arrayOf(channelKey.get().toString(), userKey.toString()),
            null,
            null,
            "update_ymdt DESC",
            null
        )
    }

    /**
     * Only the current row is parsed, so a result with several rows still yields one ChatUser.
     */
    override fun mapCursor(cursor: Cursor): ChatUser? {
        val parser = CursorParser(cursor)

        val sender = parser.parseChatUser()

        return sender
    }
}
