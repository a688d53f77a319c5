package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

/**
 * Saves a confirmed message and clears its pending copies from fail_message, in a single executor
 * run.
 */
internal class ChatMessageReplaceExecutor(
        val message: ChatMessage,
        val key: ChannelKey,
        returnClass: Class<Void>,
        dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(returnClass, dbWrapper, "insertChatMessageNdeleteFailMessage", true) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val values = ContentValues()
        values.put("channel_id", message.channelId.get())
        values.put("tid", message.getTid())
        values.put("message_no", message.getMessageNo())
        values.put("type", message.getType())
        values.put("message", message.getMessage())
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

        // CONFLICT_IGNORE keeps an existing row untouched. The update below then refreshes that
        // row, unless its status is DELETED, BLIND, HIDDEN or RECLAIM, so those states are never
        // overwritten by incoming data.
        wrapper.insertWithOnConflict("chat_message", null, values, SQLiteDatabase.CONFLICT_IGNORE)
        wrapper.updateRows("chat_message", values,
                "channel_id=? AND message_no=? AND status!=? AND status!=? AND status!=? AND status!=?",
                arrayOf(message.channelId.toString(),
                        message.getMessageNo().toString(),
                        ChatMessage.SendStatus.DELETED.name,
                        ChatMessage.SendStatus.BLIND.name,
                        ChatMessage.SendStatus.HIDDEN.name,
                        ChatMessage.SendStatus.RECLAIM.name))

        // The pending copy can be matched by tid or by the temporary message number. Both deletes
        // run so that either match is removed.
        wrapper.deleteRows("fail_message", "channel_id = ? AND tid=?",
                arrayOf(key.get().toString(), message.getTid().toString()))

        wrapper.deleteRows("fail_message", "channel_id = ? AND message_no=?",
                arrayOf(key.get().toString(), message.getTempMessageNo().toString()))

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }

}
