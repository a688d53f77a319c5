/*
 * Adds one to push_message_count on the chat_channel row for the given channel key. The increment
 * happens inside the UPDATE statement, so no separate read of the current count is needed. If no
 * row matches, nothing changes, and no cursor is returned.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class IncreaseChannelPushMessageCountExecutor(
    channelKey: ChannelKey,
    resultClass: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultClass, wrapper, "increaseChannelPushMessageCount", true) {
    private val channelKey: ChannelKey

    init {
        this.channelKey = channelKey
    }

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        wrapper.execSql(
            " UPDATE chat_channel SET push_message_count=push_message_count+1 WHERE channel_id=?",
            arrayOf<Any>(channelKey.get().toString()))
        return null
    }

    @SuppressWarnings("NullableProblems")
    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
