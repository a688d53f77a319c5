/*
 * Upserts one channel into chat_channel by inserting the row if it is missing and then overwriting
 * it by channel_id, all in one transaction. Unlike the list upsert, it writes every column
 * directly, with no merging of extra data and no condition on last_read_message_no. As a result,
 * last_read_message_no, visible, last_deleted_message_no and push_message_count are all
 * overwritten with the values in this channel object.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChatChannel

internal class UpsertChatChannelExecutor(
    private val chatChannel: ChatChannel,
    resultType: Class<Void>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultType, dbWrapper, "upsertChatChannel", true) {

    override fun query(dbWrapper: SQLiteDatabaseWrapper): Cursor? {
        val contentValues = ContentValues()
        contentValues.put("channel_id", chatChannel.channelId.get())
        contentValues.put("channel_name", chatChannel.name)
        contentValues.put("user_count", chatChannel.userCount)
        contentValues.put("type", chatChannel.type)
        contentValues.put("lastest_message_no", chatChannel.latestMessageNo)
        contentValues.put("create_ymdt", chatChannel.createYmdt.time)
        contentValues.put("update_ymdt", chatChannel.updateYmdt.time)
        // A null extraData puts null, so the update clears any extra data already stored for the
        // channel.
        contentValues.put("extra_data", chatChannel.extraData?.toString())
        contentValues.put("cover_image_url", chatChannel.coverImageUrl)
        contentValues.put("unread_count", chatChannel.unreadCount)
        contentValues.put("last_read_message_no", chatChannel.lastReadMessageNo)
        contentValues.put("category_no", chatChannel.categoryNo)
        contentValues.put("latest_writer_name", chatChannel.latestWriterName)
        contentValues.put("latest_message", chatChannel.latestMessage)
        contentValues.put("latest_message_type_code", chatChannel.latestMessageTypeCode)
        contentValues.put("last_deleted_message_no", chatChannel.lastDeletedMessageNo)
        contentValues.put("push_message_count", chatChannel.pushMessageCount)
        contentValues.put("visible", if (chatChannel.visible) 1 else 0)
        contentValues.put("unread_count_visible", if (chatChannel.unreadCountVisible) 1 else 0)
        contentValues.put("pin", if (chatChannel.isPinned) 1 else 0)
        contentValues.put("server_first_message_no", chatChannel.serverFirstMessageNo)
        contentValues.put("user_first_message_no", chatChannel.userFirstMessageNo)

        // The insert adds the row only when channel_id is new. The update that follows writes the
        // same values over an existing row, so the row matches chatChannel either way.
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
            arrayOf(chatChannel.channelId.toString())
        )
        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        // default: null
        return null
    }

}
