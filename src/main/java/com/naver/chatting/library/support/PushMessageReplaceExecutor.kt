/*
 * Stores a message for a channel in chat_message only if no conflicting row exists, then removes
 * the fail_message row with the same tid in that channel. Compared with
 * ChatMessageReplaceExecutor, it never updates an existing row, never writes local_ext_message and
 * deletes by tid only. mapCursor returns null because nothing is read.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

internal class PushMessageReplaceExecutor(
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
        // A missing extMessage is stored as an empty string.
        values.put("ext_message", if (message.extMessage == null) "" else message.extMessage.toString())

        // Optional columns are only put when present.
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

        // With CONFLICT_IGNORE, a message already stored keeps all its values, including status;
        // this executor never overwrites it.
        wrapper.insertWithOnConflict("chat_message", null, values, SQLiteDatabase.CONFLICT_IGNORE)

        // The delete runs whether or not the insert added a row, so a pending copy with this tid
        // is cleared either way.
        wrapper.deleteRows("fail_message", "channel_id = ? AND tid=?",
                arrayOf(key.get().toString(), message.tid.toString()))

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }

}
