/*
 * Collects the numbers of the messages in a channel whose status is DELETED and returns them as a
 * set.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import java.util.HashSet

internal class DeletedChatMessageListExecutor(
    private val channelKey: ChannelKey,
    klass: Class<Set<*>>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Set<Int>>(klass, wrapper, "selectDeletedChatMessageList", isWriteAction = false) {
    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        // The ascending order is not kept in the result, because mapCursor adds the numbers to a
        // HashSet, which holds no order.
        return wrapper.queryWithLimit(
            "chat_message",
            arrayOf("message_no"),
            "channel_id=? AND status=?",
            arrayOf(
                channelKey.get().toString(),
                ChatMessage.SendStatus.DELETED.name
            ),
            null,
            null,
            "message_no ASC",
            null
        )
    }

    override fun mapCursor(cursor: Cursor): Set<Int> {
        val messageNoList = HashSet<Int>()

        // Each row's only column is message_no, and any duplicate numbers collapse in the set. The
        // loop reads before advancing, so the cursor must start on the first row.
        do {

            val messageNo = cursor.getInt(0)

            messageNoList.add(messageNo)
        } while (cursor.moveToNext())

        return messageNoList
    }
}
