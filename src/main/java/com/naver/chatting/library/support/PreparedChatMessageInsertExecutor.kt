/*
 * Records an outgoing message in fail_message before it is confirmed, with status SENDING.
 * ChatMessageReplaceExecutor and PushMessageReplaceExecutor later delete fail_message rows in the
 * channel by tid. ChatMessageReplaceExecutor also deletes by message_no against tempMessageNo,
 * which is how this row is cleared once the message is stored.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor

import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChatMessage

internal class PreparedChatMessageInsertExecutor(
        val message: ChatMessage,
        returnClass: Class<Void>,
        dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(returnClass, dbWrapper, "insertPreparedChatMessage", true) {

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
        // The status is always SENDING here; message.sendStatus is never read.
        values.put("status", ChatMessage.SendStatus.SENDING.name)

        // insertOrThrow is given no conflict policy, unlike the chat_message writers, which pass
        // REPLACE or IGNORE.
        wrapper.insertOrThrow("fail_message", null, values)

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }

}
