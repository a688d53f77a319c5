/*
 * Returns the lowest message_no stored in chat_message for one channel. query sorts that channel's
 * rows by message_no ascending and limits the result to one row. mapCursor reads that row's number
 * as an Int.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class MinChatMessageNoExecutor(
    channelKey: ChannelKey,
    resultClass: Class<Int>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Int>(resultClass, wrapper, "getMinChatMessageNo", false) {
    private val channelKey: ChannelKey

    init {
        this.channelKey = channelKey
    }

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        return wrapper.queryWithLimit("chat_message",
            arrayOf("message_no"),
            "channel_id=?",
            arrayOf(
                channelKey.get().toString()
            ), null, null, "message_no ASC", "1")
    }

    @SuppressWarnings("NullableProblems")
    override fun mapCursor(cursor: Cursor): Int {
        // Example: stored numbers 12, 5 and 9 sort as 5, 9, 12, and 5 is returned.
        return cursor.getInt(cursor.getColumnIndex("message_no"))
    }
}
