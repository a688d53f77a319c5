/*
 * Finds the highest message number among a channel's DELETED messages.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

internal class LastDeletedMessageNoExecutor(
    private val channelKey: ChannelKey,
    klass: Class<Int>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Int>(klass, wrapper, "selectLastDeletedMessageNo", isWriteAction = false) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        // Sorting descending and taking LIMIT 1 yields the maximum: deleted messages 4, 9 and 7
        // give 9.
        val query =
            " SELECT message_no FROM chat_message" +
                    " WHERE channel_id=? AND status =?" +
                    " ORDER BY message_no DESC LIMIT 1"

        val selectionArgs =
            arrayOf(channelKey.get().toString(), ChatMessage.SendStatus.DELETED.name)

        return wrapper.rawQuery(query, selectionArgs)
    }

    override fun mapCursor(cursor: Cursor): Int? {
        // message_no is the only column selected, so it is column 0. Reading it assumes the cursor
        // is on the one result row.
        val messageNo = cursor.getInt(0)

        return messageNo
    }

}
