/*
 * Upserts a list of channels into chat_channel inside one transaction, one channel after another.
 * For each channel it merges the stored extra data with the incoming extra data, inserts the row
 * if it is missing and then overwrites it by channel_id. last_read_message_no is written in a
 * separate update so that, by default, it can only move forward.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChatChannel
import org.json.JSONException
import org.json.JSONObject

internal class UpsertChannelListDataExecutor(
    private val chatChannels: List<ChatChannel>,
    private val dbManager: ChatMessageDBManager,
    private val isLocalDataOnly: Boolean,
    private val ignoreLastReadMessageNo: Boolean,
    resultType: Class<Void>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultType, dbWrapper, "upsertChannelListData", true) {

    @Throws(JSONException::class)
    override fun query(dbWrapper: SQLiteDatabaseWrapper): Cursor? {
        // Each channel runs its own merge, insert, update and last-read steps before the next
        // channel starts, so a later entry for the same channel id overwrites an earlier one.
        for (c in chatChannels) {
            // Starts from the stored extra data and copies every incoming key over it. Keys that
            // only the stored object has are kept, and incoming keys replace stored ones; for
            // example, stored {a:1,b:2} merged with incoming {b:3} becomes {a:1,b:3}. When
            // extraData is null, the stored object is written back unchanged.
            var extraTempDataJsonObject = dbManager.selectChannelExtraData(c.channelId)
            val jsonObject = c.extraData ?: JSONObject()
            jsonObject.names()?.let { names ->
                (0 until names.length()).forEach { idx ->
                    names.getString(idx).let { key ->
                        extraTempDataJsonObject.put(key, jsonObject.get(key))
                    }
                }
            }

            val contentValues = ContentValues()
            contentValues.put("channel_id", c.channelId.get())
            contentValues.put("channel_name", c.name)
            contentValues.put("user_count", c.userCount)
            contentValues.put("type", c.type)
            contentValues.put("lastest_message_no", c.latestMessageNo)
            contentValues.put("create_ymdt", c.createYmdt.time)
            contentValues.put("update_ymdt", c.updateYmdt.time)
            contentValues.put("extra_data", extraTempDataJsonObject.toString())
            contentValues.put("cover_image_url", c.coverImageUrl)
            contentValues.put("unread_count", c.unreadCount)
            contentValues.put("category_no", c.categoryNo)
            contentValues.put("latest_writer_name", c.latestWriterName)
            contentValues.put("latest_message", c.latestMessage)
            contentValues.put("latest_message_type_code", c.latestMessageTypeCode)
            contentValues.put("unread_count_visible", if (c.unreadCountVisible) 1 else 0)
            contentValues.put("pin", if (c.isPinned) 1 else 0)
            contentValues.put("server_first_message_no", c.serverFirstMessageNo)
            contentValues.put("user_first_message_no", c.userFirstMessageNo)
            // visible is only written for local-only data, so a server refresh leaves a row's
            // existing visible value as it is.
            if (isLocalDataOnly) {
                contentValues.put("visible", 1)
            }

            // Together with the following update, this forms an upsert: the insert adds the row
            // only when it is missing, and the update then writes these values whether the row is
            // new or old.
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
                arrayOf(c.channelId.toString())
            )

            // last_read_message_no is kept out of the main values so that it can be written under
            // its own condition.
            val lastMessageNocontentValues = ContentValues()
            lastMessageNocontentValues.put("last_read_message_no", c.lastReadMessageNo)

            // Unless ignoreLastReadMessageNo is set, the value is written only when the stored
            // number is lower. For example, with 10 stored, an incoming 8 leaves 10 in place and
            // an incoming 12 writes 12. With the flag set, the incoming value always overwrites.
            dbWrapper.updateRows(
                "chat_channel",
                lastMessageNocontentValues,
                "channel_id = ?" + if (ignoreLastReadMessageNo) "" else " AND last_read_message_no < ?",
                if (ignoreLastReadMessageNo) arrayOf(c.channelId.toString()) else arrayOf<String>(
                    c.channelId.toString(),
                    c.lastReadMessageNo.toString()
                )
            )
        }
        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        // default: null
        return null
    }
}
