/*
 * Reads the sync_time stored on a channel's chat_channel row and returns it as a Long.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class ChatUserSyncTimeExecutor(
    private val channelKey: ChannelKey,
    klass: Class<Long>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Long>(klass, wrapper, "selectChatUserSyncTime", isWriteAction = false) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        return wrapper.queryWithLimit(
            "chat_channel",
            arrayOf("sync_time"),
            "channel_id=?",
            arrayOf(channelKey.get().toString()),
            null,
            null,
            null,
            null
        )
    }

    override fun mapCursor(cursor: Cursor): Long {
        // sync_time is the only column selected, so it is column 0. Only the row the cursor is on
        // is read, even if several rows matched.
        val syncTime = cursor.getLong(0)

        return syncTime
    }

}
