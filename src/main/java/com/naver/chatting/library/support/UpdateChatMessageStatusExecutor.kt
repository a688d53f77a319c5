/*
 * Sets the status of one message in a channel to the given status string.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

internal class UpdateChatMessageStatusExecutor(
    private val status: String,
    private val channelKey: ChannelKey,
    private val messageNo: Int,
    c: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(c, wrapper, "updateChatMessageStatus", true) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val values = ContentValues()
        values.put("status", status)

        // Moving to DELETED also empties message and ext_message, so a deleted message keeps no
        // text in its row.
        if (ChatMessage.SendStatus.DELETED.name == status) {
            values.put("message", "")
            values.put("ext_message", "")
        }

        // Unlike the blind updates, this condition has no status filter, so any current status,
        // DELETED included, is overwritten.
        wrapper.updateRows(
            "chat_message",
            values,
            "channel_id = ? and message_no=?",
            arrayOf(
                channelKey.get().toString(),
                messageNo.toString()
            )
        )
        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
