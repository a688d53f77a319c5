/*
 * Sets whether a channel shows its unread count, with a single update on chat_channel and nothing
 * read back.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class UpdateChannelUnreadCountVisibleExecutor(
    private val visible: Boolean,
    private val channelKey: ChannelKey,
    c: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(c, wrapper, "updateChannelUnreadCountVisible", true) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val values = ContentValues()
        // The flag is stored as the integer 1 or 0.
        values.put("unread_count_visible", if (visible) 1 else 0)
        // Only an existing channel row is changed; if none matches channel_id, nothing is written.
        wrapper.updateRows(
            "chat_channel",
            values, "channel_id = ?",
            arrayOf(channelKey.get().toString())
        )

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
