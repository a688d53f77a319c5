/*
 * Bulk-stores messages into chat_message. Each message gets its own ContentValues and is inserted
 * with CONFLICT_REPLACE, so an incoming message replaces any stored row it conflicts with. Unlike
 * ChatMessageReplaceExecutor, it runs no status check and leaves fail_message untouched. Nothing
 * is read back, so mapCursor returns null.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChatMessage

internal class MessageListInsertExecutor(
        val messages: List<ChatMessage>,
        returnType: Class<Void>,
        dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(returnType, dbWrapper, "insertMessageList", true) {
    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        // Each message supplies its own channel id, so one list may span several channels. An
        // empty list writes nothing.
        for (message in messages) {
            val values = ContentValues()
            values.put("channel_id", message.channelId.get())
            values.put("tid", message.tid)
            values.put("message_no", message.messageNo)
            values.put("type", message.type)
            values.put("message", message.message)
            // A missing extMessage is stored as an empty string, never as null.
            values.put("ext_message", if (message.extMessage == null) "" else message.extMessage.toString())
            // Optional columns are omitted when null. Because a replace writes a whole new row,
            // those columns get their column default instead of keeping the old stored value.
            if (message.localExtMessage != null) {
                values.put("local_ext_message", message.localExtMessage.toString())
            }

            if (message.userKey != null) {
                values.put("user_id", message.userKey.get())
            }

            if (message.sender != null) {
                values.put("name", message.sender!!.name)
                values.put("user_profile_url", message.sender!!.profileUrl)
            }

            values.put("read_count", message.readCount)
            values.put("member_count", message.memberCount)
            values.put("create_ymdt", message.createdYmdt.time)
            values.put("update_ymdt", message.updateYmdt.time)
            // Status is written only when sendStatus is set.
            if (message.sendStatus != null) {
                values.put("status", message.sendStatus.name)
            }

            wrapper.insertWithOnConflict("chat_message", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? = null
}
