/*
 * Syncs unread-count data for channels in chat_channel. query first sets unread_count to zero on
 * every row. Then, for each given channel, it inserts a row if none conflicts. It overwrites that
 * row only when the stored lastest_message_no is not newer than the incoming one. Channels that
 * are not in the list keep an unread count of 0.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChatChannel

internal class ClearAndUpsertChannelUnreadCountDataExecutor(
    channels: List<ChatChannel>,
    resultClass: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultClass, wrapper, "clearAndUpsertChannelUnreadCountData", true) {
    private val channels: List<ChatChannel>

    init {
        this.channels = channels
    }

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        // unread count reset...
        val values: ContentValues = ContentValues()
        values.put("unread_count", 0)
        // A null selection matches every row, so all channels are cleared before the list is
        // applied.
        wrapper.updateRows("chat_channel", values, null, null)
        for (channel in channels) {
            // Insert the channel if missing, then update it unless the stored latest message is newer
            val insertValues: ContentValues = ContentValues()
            insertValues.put("channel_id", channel.channelId.get() as String)
            insertValues.put("category_no", channel.categoryNo)
            insertValues.put("unread_count", channel.unreadCount)
            insertValues.put("lastest_message_no", channel.latestMessageNo)
            insertValues.put("last_read_message_no", channel.lastReadMessageNo)
            insertValues.put("unread_count_visible", if (channel.unreadCountVisible) 1 else 0)
            insertValues.put("server_first_message_no", channel.serverFirstMessageNo)
            insertValues.put("user_first_message_no", channel.userFirstMessageNo)
            // CONFLICT_IGNORE leaves an existing row untouched, and the update below decides
            // whether it is overwritten.
            wrapper.insertWithOnConflict("chat_channel", null, insertValues, SQLiteDatabase.CONFLICT_IGNORE)

            // The number is joined into the SQL text, not bound. Example: with a stored 50 and an
            // incoming 40 the clause is lastest_message_no<=40, so no row matches and the stored
            // data stays, with unread_count still 0 from the reset. An incoming 60 matches, and
            // the row takes all the new values.
            val updateWhere = "channel_id = ? AND lastest_message_no<=" + channel.latestMessageNo
            wrapper.updateRows("chat_channel", insertValues, updateWhere, arrayOf(channel.channelId.toString()))
        }
        return null
    }

    @SuppressWarnings("NullableProblems")
    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
