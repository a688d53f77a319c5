/*
 * Writes read counts onto the stored messages of one channel, with one update per map entry, keyed
 * by message number.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class UpdateChatMessageReadCountExecutor(
    private val readCounts: Map<Int, Int>,
    private val channelKey: ChannelKey,
    c: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(c, wrapper, "updateChatMessageReadCount", true) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        // Each key is a message number and its value is the new read_count. Numbers with no stored
        // row in this channel change nothing, and an empty map writes nothing.
        for (messageNo in readCounts.keys) {
            val values = ContentValues()
            values.put("read_count", readCounts[messageNo])
            wrapper.updateRows(
                "chat_message",
                values,
                "channel_id = ? and message_no=?",
                arrayOf(
                    channelKey.get().toString(),
                    messageNo.toString()
                )
            )
        }
        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
