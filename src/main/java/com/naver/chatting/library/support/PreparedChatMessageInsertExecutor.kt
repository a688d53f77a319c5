package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor

import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChatMessage

/**
 * Records an outgoing message in fail_message as SENDING before it is confirmed. Confirmation
 * later removes the row by tid or message number.
 */
internal class PreparedChatMessageInsertExecutor(
        val message: ChatMessage,
        returnClass: Class<Void>,
        dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(returnClass, dbWrapper, "insertPreparedChatMessage", true) {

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
        // The status is always SENDING here, whatever status the message itself carries.
        values.put("status", ChatMessage.SendStatus.SENDING.name)

        // insertOrThrow raises SQLException on a constraint clash instead of returning -1. A
        // duplicate pending message therefore fails the call.
        wrapper.insertOrThrow("fail_message", null, values)

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }

}
