/*
 * Marks one message in fail_message as SEND_FAIL, matched by channel and message number.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

internal class UpdateSendingChatMessageStatusToFailExecutor(
    private val channelKey: ChannelKey,
    private val messageNo: Int,
    c: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(c, wrapper, "updateSendingChatMessageStatusToFail", true) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val values = ContentValues()
        // Only status changes, and if no row matches, nothing is written. The condition does not
        // check the current status, so whatever status the row had is replaced.
        values.put("status", ChatMessage.SendStatus.SEND_FAIL.name)
        wrapper.updateRows(
            "fail_message",
            values,
            "channel_id=? AND message_no=?",
            arrayOf(channelKey.get().toString(), messageNo.toString())
        )
        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
