package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

/**
 * Stores a message that arrived by push and clears the matching pending copy.
 */
internal class PushMessageReplaceExecutor(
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

        // CONFLICT_IGNORE leaves an already stored message untouched, with no follow-up update.
        // This means push data never overwrites a row. local_ext_message is not written here at
        // all.
        wrapper.insertWithOnConflict("chat_message", null, values, SQLiteDatabase.CONFLICT_IGNORE)

        // Only the tid match is removed. Unlike ChatMessageReplaceExecutor, rows keyed by the
        // temporary message number stay in place.
        wrapper.deleteRows("fail_message", "channel_id = ? AND tid=?",
                arrayOf(key.get().toString(), message.getTid().toString()))

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }

}
