/*
 * Reads a channel's messages from the fail_message table that have ENQUEUE status, lowest message
 * number first. query uses the plain messageColumns projection with no join, so mapCursor builds
 * ChatMessage objects without a sender or reaction.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

internal class EnqueuedMessageListExecutor(
    private val channelKey: ChannelKey,
    klass: Class<List<*>>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<List<ChatMessage>>(klass, wrapper, "selectEnqueuedMessageList", isWriteAction = false) {
    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        // Uses wrapper.query rather than queryWithLimit, so no limit is passed, and rows come back
        // ordered by message_no ascending.
        return wrapper.query(
            "fail_message",
            ChatMessageDBManager.messageColumns,
            "channel_id=? AND status = ?",
            arrayOf(
                channelKey.get().toString(),
                ChatMessage.SendStatus.ENQUEUE.name
            ),
            null,
            null,
            "message_no ASC"
        )
    }

    override fun mapCursor(cursor: Cursor): List<ChatMessage> {
        val list = mutableListOf<ChatMessage>()

        // The cursor must be on the first row when this starts. Unparsable rows are skipped, and
        // the rest keep the query's ascending order.
        do {
            val parser = CursorParser(cursor)

            val chatMessage = parser.parseChatMessage()

            if (chatMessage != null) {
                list.add(chatMessage)
            }
        } while (cursor.moveToNext())

        return list
    }

}
