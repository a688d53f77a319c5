/*
 * Fetches one channel's message_sync_no from chat_channel by channel_id, binding the key's value
 * as a string, and maps it to an Int.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

class SelectMessageSyncNoExecutor(
    val channelKey: ChannelKey,
    returnType: Class<Int>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Int>(returnType, dbWrapper, "selectMessageSyncNo", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.queryWithLimit(
        "chat_channel", arrayOf("message_sync_no"), "channel_id=?", arrayOf(channelKey.get().toString()), null, null, null, null
    )
    /**
     * Reads index 0, the only column requested.
     */
    override fun mapCursor(cursor: Cursor) = cursor.getInt(0)
}
