package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChatMessage

/**
 * Writes a batch of messages, each under its own channel id. An empty list writes nothing.
 */
internal class MessageListInsertExecutor(
        val messages: List<ChatMessage>,
        returnType: Class<Void>,
        dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(returnType, dbWrapper, "insertMessageList", true) {
    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        for (message in messages) {
            val values = ContentValues()
            values.put("channel_id", message.channelId.get())
            values.put("tid", message.getTid())
            values.put("message_no", message.getMessageNo())
            values.put("type", message.getType())
            values.put("message", message.getMessage())
            // A null ext_message is stored as an empty string rather than NULL.
            values.put("ext_message", if (message.getExtMessage() == null) "" else message.getExtMessage().toString())
            if (message.getLocalExtMessage() != null) {
                values.put("local_ext_message", message.getLocalExtMessage().toString())
            }

            if (message.getUserKey() != null) {
                values.put("user_id", message.getUserKey().get())
            }

            if (message.getSender() != null) {
                values.put("name", message.getSender().getName())
                values.put("user_profile_url", message.getSender().getProfileUrl())
            }

            values.put("read_count", message.getReadCount())
            values.put("member_count", message.getMemberCount())
            values.put("create_ymdt", message.getCreatedYmdt().getTime())
            values.put("update_ymdt", message.getUpdateYmdt().getTime())
            if (message.getSendStatus() != null) {
                values.put("status", message.getSendStatus().name)
            }

            // CONFLICT_REPLACE deletes the clashing row before inserting. Any column skipped
            // above, such as local_ext_message, user_id, name or status, therefore falls back to
            // its default instead of keeping the old value.
            wrapper.insertWithOnConflict("chat_message", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? = null
}
