/*
 * Lists the members stored in channel_user for one channel, most recently updated first, as
 * ChatUser objects. query selects the channel_user columns for the channel, and mapCursor parses
 * each row in turn.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatUser

internal class ChatUserListExecutor(
    private val channelKey: ChannelKey,
    klass: Class<List<*>>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<List<ChatUser>>(klass, wrapper, "selectChatUserList", isWriteAction = false) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        return wrapper.queryWithLimit(
            "channel_user",
            ChatMessageDBManager.channelUserColumns,
            "channel_id=?",
            arrayOf(channelKey.get().toString()),
            null,
            null,
            "update_ymdt DESC",
            null
        )
    }

    override fun mapCursor(cursor: Cursor): List<ChatUser> {
        val list = mutableListOf<ChatUser>()

        // Reads the current row before moving on, so the cursor must start on the first row. Rows
        // that parse to null are left out, so the list can be shorter than the row count.
        do {
            val parser = CursorParser(cursor)

            val sender = parser.parseChatUser()

            if (sender != null) {
                list.add(sender)
            }
        } while (cursor.moveToNext())

        return list
    }
}
