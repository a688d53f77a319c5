/*
 * Fetches one channel's last_read_message_no from chat_channel, matching channel_id to the key's
 * value bound as a string, and maps it to an Int.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

class SelectLastReadMessageNoExecutor(
    val channelKey: ChannelKey,
    returnType: Class<Int>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Int>(returnType, dbWrapper, "selectLastReadMessageNo", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.queryWithLimit(
        "chat_channel", arrayOf("last_read_message_no"), "channel_id=?", arrayOf(channelKey.get().toString()), null, null, null, null
    )
    /**
     * Index 0 is the single requested column.
     */
    override fun mapCursor(cursor: Cursor) = cursor.getInt(0)
}
