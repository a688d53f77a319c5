/*
 * Counts the successfully sent messages in one channel on one side of a message number, optionally
 * narrowed to a set of message types. query builds the SQL and binds the channel, message number
 * and status, and mapCursor reads back the single COUNT(*) value.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.RequestDirection
import java.util.Arrays

internal class ChatMessageCountExecutor(
    val direction: RequestDirection,
    val types: IntArray,
    private val channelKey: ChannelKey,
    private val messageNo: Int,
    klass: Class<Int>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Int>(klass, wrapper, "selectChatMessageCount", isWriteAction = false) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        // TO_PREVIOUS counts messageNo and everything below it, and any other direction counts
        // messageNo and everything above it, with the bound inclusive either way.
        var query = "SELECT COUNT(*) FROM chat_message WHERE channel_id=? AND message_no" +
                (if (direction == RequestDirection.TO_PREVIOUS) "<=?" else ">=?") + " AND status=?"

        if (types.isNotEmpty()) {
            // Types are written into the SQL text rather than bound: Arrays.toString gives "[1,
            // 2]", which becomes "(1, 2)". An empty array adds no filter, so every type is
            // counted.
            query += " AND type IN " + Arrays.toString(types).replace("[", "(").replace(
                "]",
                ")"
            )
        }

        return wrapper.rawQuery(
            query, arrayOf(
                channelKey.get().toString(),
                messageNo.toString(),
                ChatMessage.SendStatus.SEND_SUCCESS.name
            )
        )
    }

    override fun mapCursor(cursor: Cursor): Int? {

        // Column 0 is the COUNT(*) result; reading it without moving assumes the cursor is already
        // on the result row.
        val count = cursor.getInt(0)

        return count
    }

}
