/*
 * Saves a message for a channel into chat_message and then clears its pending copies from
 * fail_message. query runs three steps in order. It inserts the row if absent, then updates it in
 * place unless its status is one of four protected values. Finally it deletes fail_message rows
 * matched by tid or by the temporary message number. Nothing is read back, so mapCursor returns
 * null.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

internal class ChatMessageReplaceExecutor(
        val message: ChatMessage,
        val key: ChannelKey,
        returnClass: Class<Void>,
        dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(returnClass, dbWrapper, "insertChatMessageNdeleteFailMessage", true) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val values = ContentValues()
        values.put("channel_id", message.channelId.get())
        values.put("tid", message.tid)
        values.put("message_no", message.messageNo)
        values.put("type", message.type)
        values.put("message", message.message)
        // ext_message is never stored as null: a missing value becomes an empty string.
        values.put("ext_message", if (message.extMessage == null) "" else message.extMessage.toString())
        // Optional columns are left out when absent, so the update below keeps whatever the stored
        // row already holds for them.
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
        if (message.sendStatus != null) {
            values.put("status", message.sendStatus.name)
        }

        // CONFLICT_IGNORE keeps an existing row as is. The update that follows refreshes it, so a
        // new message is inserted and a known one is updated from the same values.
        wrapper.insertWithOnConflict("chat_message", null, values, SQLiteDatabase.CONFLICT_IGNORE)
        // Rows whose status is DELETED, BLIND, HIDDEN or RECLAIM are excluded, so a message
        // already in one of those states keeps its state and content.
        wrapper.updateRows("chat_message", values,
                "channel_id=? AND message_no=? AND status!=? AND status!=? AND status!=? AND status!=?",
                arrayOf(message.channelId.toString(),
                        message.messageNo.toString(),
                        ChatMessage.SendStatus.DELETED.name,
                        ChatMessage.SendStatus.BLIND.name,
                        ChatMessage.SendStatus.HIDDEN.name,
                        ChatMessage.SendStatus.RECLAIM.name))

        // Pending copies are removed by two lookups, one by tid and one by tempMessageNo against
        // message_no. The local copy is cleared under whichever key it was saved.
        wrapper.deleteRows("fail_message", "channel_id = ? AND tid=?",
                arrayOf(key.get().toString(), message.tid.toString()))

        wrapper.deleteRows("fail_message", "channel_id = ? AND message_no=?",
                arrayOf(key.get().toString(), message.tempMessageNo.toString()))

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }

}
