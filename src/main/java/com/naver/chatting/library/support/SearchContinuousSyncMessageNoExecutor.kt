/*
 * Finds the end of the gapless run of a channel's stored message numbers after messageNo: query
 * lists the higher numbers in ascending order, and mapCursor walks them.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class SearchContinuousSyncMessageNoExecutor(
    private val channelKey: ChannelKey,
    private val messageNo: Int,
    c: Class<Int>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Int>(c, wrapper, "updateMessageSyncNoBySearchContinuous", false) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val sortOrder = "message_no ASC"
        return wrapper.queryWithLimit(
            "chat_message",
            arrayOf("message_no"),
            "channel_id=? AND message_no>?",
            arrayOf(channelKey.get().toString(), messageNo.toString()),
            null,
            null,
            sortOrder,
            null
        )
    }

    // Returns the last message number of the run that continues without gaps from messageNo.
    override fun mapCursor(cursor: Cursor): Int? {
        // Starting from messageNo means a first row that skips a number leaves the result at
        // messageNo. For example, messageNo 5 with rows 6, 7, 9 gives 7, while rows 8, 9 give 5.
        var result = messageNo
        do {
            // The current row is read before moveToNext, so the cursor must already sit on its
            // first row when this is called.
            val current = cursor.getInt(0)
            if(current == (result + 1)) {
                result = current
            } else {
                break
            }
        } while(cursor.moveToNext())

        return result
    }
}
