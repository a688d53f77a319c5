/*
 * Gives a message in fail_message a new message number and status in one update.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class UpdatePreparedChatMessageNoAndStatusExecutor(
    private val status: String,
    private val newMessageNo: Int,
    private val channelKey: ChannelKey,
    private val oldMessageNo: Int,
    c: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(c, wrapper, "updatePreparedChatMessageNoAndStatus", true) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val values = ContentValues()
        values.put("status", status)
        // Both columns change in the same statement, and the row is found by oldMessageNo. The
        // lookup therefore uses the number the row had before this call, and afterwards the row
        // answers only to newMessageNo.
        values.put("message_no", newMessageNo)
        wrapper.updateRows(
            "fail_message",
            values,
            "channel_id = ? and message_no=?",
            arrayOf(channelKey.get().toString(), oldMessageNo.toString())
        )
        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
