/*
 * Sets push_message_count to 0 on the chat_channel row whose channel_id matches the key. query
 * returns no cursor, so mapCursor returns null.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class ClearChannelPushMessageCountExecutor(
    channelKey: ChannelKey,
    resultClass: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultClass, wrapper, "clearChannelPushMessageCount", true) {
    private val channelKey: ChannelKey

    init {
        this.channelKey = channelKey
    }

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val values: ContentValues = ContentValues()
        values.put("push_message_count", 0)
        // Only the matching channel is touched, and if no row has this channel_id nothing changes.
        wrapper.updateRows("chat_channel", values,
            "channel_id = ?",
            arrayOf(channelKey.get().toString()))
        return null
    }

    @SuppressWarnings("NullableProblems")
    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
