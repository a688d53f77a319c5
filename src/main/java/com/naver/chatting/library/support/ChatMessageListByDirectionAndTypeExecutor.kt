/*
 * Loads a page of successfully sent messages in a channel, starting at a message number and
 * walking backwards or forwards, optionally limited to given types. query joins each message with
 * its sender from channel_user and its reaction from message_reaction. mapCursor then turns each
 * joined row into a ChatMessage with its sender and reaction attached.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.RequestDirection
import java.util.Arrays

internal class ChatMessageListByDirectionAndTypeExecutor(
    val types: IntArray,
    val channelKey: ChannelKey,
    val messageNo: Int,
    val limit: Int,
    val direction: RequestDirection,
    klass: Class<List<*>>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<List<ChatMessage>>(
    klass, wrapper,
    "selectChatMessageListByOffset", isWriteAction = false
) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor {

        var typeQuery = ""

        // Types are inlined as "(a, b, ...)" built from Arrays.toString, while an empty array
        // leaves type unfiltered.
        typeQuery += when (types.isEmpty()) {
            true -> ""
            false -> " AND type IN " + Arrays.toString(types).replace(
                "[",
                "("
            ).replace("]", ")")
        }

        // The sort order follows the direction so that LIMIT keeps the rows nearest messageNo.
        // With TO_PREVIOUS, messageNo 50 and limit 20, this gives the 20 highest message numbers
        // at or below 50, newest first, and otherwise the 20 lowest at or above 50, ascending.
        // LEFT OUTER JOIN keeps messages that have no matching user or reaction row.
        val query =
            " SELECT cm.*, cu.*, cr.* FROM chat_message cm LEFT OUTER JOIN channel_user cu USING(channel_id, user_id)" +
                    " LEFT OUTER JOIN message_reaction cr USING(channel_id, message_no)" +
                    " WHERE cm.channel_id=? AND cm.status=? AND message_no" + (if (direction == RequestDirection.TO_PREVIOUS) "<=?" else ">=?") + typeQuery +
                            " ORDER BY message_no" + (if (direction == RequestDirection.TO_PREVIOUS) " DESC " else " ASC ") +
                            "LIMIT ?"


        // The argument order must match the placeholders: channel, status, message number, limit.
        // The type list needs no argument because it is inlined.
        val selectionArgs = arrayOf(
            channelKey.get().toString(),
            ChatMessage.SendStatus.SEND_SUCCESS.name,
            messageNo.toString(),
            limit.toString()
        )

        ChatMessageDBManager.logger.info("selectChatMessageListByOffset - $query")

        val cursor = wrapper.rawQuery(query, selectionArgs)

        return cursor
    }

    override fun mapCursor(cursor: Cursor): List<ChatMessage> {
        val messageList = mutableListOf<ChatMessage>()

        // Reads the current row before advancing, so the cursor must already be on the first row.
        // A row whose message does not parse is skipped, and its sender and reaction are dropped
        // with it.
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
