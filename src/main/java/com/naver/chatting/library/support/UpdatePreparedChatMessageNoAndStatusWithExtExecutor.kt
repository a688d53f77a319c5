/*
 * Renumbers a message in fail_message, sets its status and replaces its ext_message in one update,
 * with the row found by channel and oldMessageNo.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import org.json.JSONObject

internal class UpdatePreparedChatMessageNoAndStatusWithExtExecutor(
    private val status: String,
    private val newMessageNo: Int,
    private val extMessage: JSONObject?,
    private val channelKey: ChannelKey,
    private val oldMessageNo: Int,
    c: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(c, wrapper, "updatePreparedChatMessageNoAndStatus", true) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val values = ContentValues()
        values.put("status", status)
        values.put("message_no", newMessageNo)
        // A null extMessage is stored as an empty string, not as NULL, so any earlier ext_message
        // is always overwritten.
        val extStr = extMessage?.toString() ?: ""
        values.put("ext_message", extStr)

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
