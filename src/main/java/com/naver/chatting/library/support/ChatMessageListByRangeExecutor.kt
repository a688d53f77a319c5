/*
 * Loads every non-deleted message of a channel whose number lies in an inclusive range, in
 * ascending order, with its reaction and sender joined in. The lower bound is raised to
 * minMessageNo before binding, and mapCursor builds ChatMessage objects from the joined rows.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

internal class ChatMessageListByRangeExecutor(
    val channelKey: ChannelKey,
    val startMessageNo: Int,
    val minMessageNo: Int,
    val endMessageNo: Int,
    klass: Class<List<*>>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<List<ChatMessage>>(
    klass, wrapper,
    "selectChatMessageListByRange", isWriteAction = false
) {
    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        // There is no LIMIT, so only the range bounds the size of the result.
        var query =
            " SELECT cm.*, cr.*, cu.* FROM chat_message cm LEFT OUTER JOIN message_reaction cr USING(channel_id, message_no)" +
                    " LEFT OUTER JOIN channel_user cu USING(channel_id, user_id)" +
                    " WHERE cm.channel_id=? AND cm.message_no >= ?" +
                    " AND cm.message_no <= ? AND cm.status!=? ORDER BY cm.message_no ASC"

        // coerceAtLeast takes the larger of the two values: start 5 with min 10 queries from 10,
        // while start 15 with min 10 stays at 15. If the raised start exceeds endMessageNo, the
        // range matches nothing.
        val selectionArgs =
            arrayOf(
                channelKey.get().toString(),
                startMessageNo.coerceAtLeast(minMessageNo).toString(),
                endMessageNo.toString(),
                ChatMessage.SendStatus.DELETED.name
            )

        return wrapper.rawQuery(query, selectionArgs)
    }

    override fun mapCursor(cursor: Cursor): List<ChatMessage> {
        val messageList = mutableListOf<ChatMessage>()

        // The cursor must already be on the first row. Each row is parsed into a message, a
        // reaction and a sender, and rows whose message is null are skipped.
        do {
            val cursorParser = CursorParser(cursor)

            val message = cursorParser.parseChatMessage()
            val reaction = cursorParser.parseReaction()
            val sender = cursorParser.parseChatUser()

            if (message != null) {
                message.sender = sender
                message.reaction = reaction
                messageList.add(message)
            }
        } while (cursor.moveToNext())

        return messageList
    }
}
