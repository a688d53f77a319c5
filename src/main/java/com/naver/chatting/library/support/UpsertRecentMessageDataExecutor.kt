/*
 * Writes a channel's read state into chat_channel: last read message number, unread count and,
 * when present, the page member id. The row is inserted if the channel is missing and then updated
 * by channel_id. Only these columns are written, so the other channel columns of an existing row
 * stay as they are.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.RecentMessageData

internal class UpsertRecentMessageDataExecutor(
    private val channelKey: ChannelKey,
    private val recentMessageData: RecentMessageData,
    resultType: Class<Void>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultType, dbWrapper, "upsertRecentMessageData", true) {

    override fun query(dbWrapper: SQLiteDatabaseWrapper): Cursor? {
        val contentValues = ContentValues()
        contentValues.put("channel_id", channelKey.get() as String)
        contentValues.put("last_read_message_no", recentMessageData.userLastMessageNo)
        contentValues.put("unread_count", recentMessageData.userUnreadCount)
        // Only written when pageMemberKey is present, so a null key keeps any page_member_id
        // already stored.
        recentMessageData.pageMemberKey?.let { pageMemberKey ->
            contentValues.put("page_member_id", pageMemberKey.get())
        }

        // For a channel that is not stored yet, this creates a row holding only these read-state
        // columns. The update that follows covers channels that already have a row.
        dbWrapper.insertWithOnConflict(
            "chat_channel",
            null,
            contentValues,
            SQLiteDatabase.CONFLICT_IGNORE
        )
        dbWrapper.updateRows(
            "chat_channel",
            contentValues,
            "channel_id = ?",
            arrayOf(channelKey.get().toString())
        )
        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        // default: null
        return null
    }

}
