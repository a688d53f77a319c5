/*
 * Returns the highest message_no in fail_message for one channel. query sorts that channel's rows
 * by message_no descending and keeps one. mapCursor reads that number as an Int. The result is
 * independent of chat_message.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class MaxPreparedChatMessageNoExecutor(
    channelKey: ChannelKey,
    resultClass: Class<Int>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Int>(resultClass, wrapper, "getMaxPreparedChatMessageNo", false) {
    private val channelKey: ChannelKey

    init {
        this.channelKey = channelKey
    }

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        return wrapper.queryWithLimit("fail_message",
            arrayOf("message_no"),
            "channel_id=?",
            arrayOf(
                channelKey.get().toString()
            ), null, null, "message_no DESC", "1")
    }

    @SuppressWarnings("NullableProblems")
    override fun mapCursor(cursor: Cursor): Int {
        // message_no is the only selected column, so getColumnIndex finds it. Example: stored
        // numbers 3, 8 and 5 sort as 8, 5, 3, and 8 is returned.
        return cursor.getInt(cursor.getColumnIndex("message_no"))
    }
}
