/*
 * Reads the user_first_message_no stored on the chat_channel row of one channel. query selects
 * only that column, with no ordering and no limit. mapCursor reads the value as an Int from the
 * row the cursor is on.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class UserFirstMessageNoExecutor(
    channelKey: ChannelKey,
    resultClass: Class<Int>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Int>(resultClass, wrapper, "getUserFirstMessageNo", false) {
    private val channelKey: ChannelKey

    init {
        this.channelKey = channelKey
    }

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        return wrapper.queryWithLimit("chat_channel",
            arrayOf("user_first_message_no"),
            "channel_id=?",
            arrayOf(
                channelKey.get().toString()
            ), null, null, null, null)
    }

    @SuppressWarnings("NullableProblems")
    override fun mapCursor(cursor: Cursor): Int {
        // Unlike the message-number lookups, this value comes from the channel row, not from
        // chat_message or fail_message.
        return cursor.getInt(cursor.getColumnIndex("user_first_message_no"))
    }
}
