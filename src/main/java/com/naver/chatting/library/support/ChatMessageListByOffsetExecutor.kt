/*
 * Loads a page of successfully sent messages, optionally filtered by type, that begins at a given
 * row offset in message-number order. Two queries run: the first finds the message_no found at
 * that offset, and the second uses it as an inclusive bound, sorts the same way and applies the
 * limit, joining sender and reaction as the other list executors do. mapCursor turns the joined
 * rows into ChatMessage objects.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.SortType
import java.util.Arrays

internal class ChatMessageListByOffsetExecutor(
    private val types: IntArray,
    private val channelKey: ChannelKey,
    private val limit: Int,
    private val sortType: SortType,
    private val offset: Int,
    klass: Class<List<*>>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<List<ChatMessage>>(
    klass, wrapper,
    "selectChatMessageListByOffset", isWriteAction = false
) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor {
        var limitQuery = ""

        var typeQuery = when (types.isEmpty()) {
            true -> ""
            false -> " AND type IN " + Arrays.toString(types).replace(
                "[",
                "("
            ).replace("]", ")")
        }

        // These bind the second query only, in the order channel, status, limit. The anchor
        // message number is written into that query's text instead.
        val selectionArgs = arrayOf(
            channelKey.toString(), ChatMessage.SendStatus.SEND_SUCCESS.name,
            limit.toString()
        )

        // The anchor query below repeats this sort condition, so both queries walk message_no in
        // the same direction.
        limitQuery += " ORDER BY message_no" + (if (sortType == SortType.MESSAGE_NO_DESC) " DESC " else " ASC ") + "LIMIT ?"

        // Look up the message_no at the given offset to anchor the page
        var messageNoQuery = "SELECT message_no FROM chat_message WHERE channel_id=? AND status=?" + typeQuery + " ORDER BY message_no" + (if (sortType == SortType.MESSAGE_NO_DESC) " DESC " else " ASC ") + " LIMIT 1 OFFSET ?"

        // With DESC and offset 0, this returns the highest message_no; with offset 5, the sixth
        // highest. Only successful messages of the requested types are counted.
        val cursor = wrapper.rawQuery(
            messageNoQuery, arrayOf(
                channelKey.get().toString(),
                ChatMessage.SendStatus.SEND_SUCCESS.name,
                offset.toString()
            )
        )

        val messageNo = try {
            val messageNoColumnIndex = cursor.getColumnIndex("message_no")

            // 0 stands for "no anchor" and is used when the column is not found; -1 means no row at the offset.
            if (!cursor.moveToFirst()) {
                -1
            } else if (messageNoColumnIndex >= 0) {
                cursor.getInt(messageNoColumnIndex)
            } else {
                0
            }
        } finally {
            // The anchor cursor is closed in finally, so it is released even if reading the column
            // throws.
            cursor.close()
        }

        // The anchor decides the WHERE shape. A negative value, meaning the offset is past the
        // last row, adds 0=1 so no rows return. A positive value adds message_no <= anchor for
        // DESC or >= anchor otherwise, and 0 adds no bound. Example: DESC, anchor 120 and limit 30
        // return the 30 highest message numbers at or below 120.
        val query =
            " SELECT cm.*, cu.*, cr.* FROM chat_message cm LEFT OUTER JOIN channel_user cu USING(channel_id, user_id)" +
                    " LEFT OUTER JOIN message_reaction cr USING(channel_id, message_no)" +
                    " WHERE cm.channel_id=? AND cm.status=?" + (if (messageNo < 0) " AND 0=1" else "") + (if (messageNo > 0) " AND cm.message_no" + when (sortType) {
                SortType.MESSAGE_NO_DESC -> " <= "
                else -> " >= "
            } + messageNo else "") + typeQuery + limitQuery

        ChatMessageDBManager.logger.info("selectChatMessageListByOffset - $query")

        return wrapper.rawQuery(query, selectionArgs)
    }


    override fun mapCursor(cursor: Cursor): List<ChatMessage> {
        val messageList = mutableListOf<ChatMessage>()

        // Uses the same row mapping as the other list executors: the cursor must be on the first
        // row, and rows without a parsable message are skipped.
        do {
            val cursorParser = CursorParser(cursor)

            val message = cursorParser.parseChatMessage()
            val sender = cursorParser.parseChatUser()
            val reaction = cursorParser.parseReaction()

            if (message != null) {
                message.sender = sender
                message.reaction = reaction

                messageList.add(message)
            }
        } while (cursor.moveToNext())

        return messageList
    }
}
