/*
 * Loads up to limit messages of a channel from a starting message number, backwards or forwards,
 * leaving out deleted ones, then drops any numbered below minMessageNo. query picks the WHERE and
 * ORDER clause by direction and places it after the same message, user and reaction join used by
 * the other list executors. mapCursor builds ChatMessage objects with their sender and reaction
 * attached.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.RequestDirection
import java.security.InvalidParameterException

internal class ChatMessageListByDirectionExecutor(
    val direction: RequestDirection,
    val channelKey: ChannelKey,
    val messageNo: Int,
    val limit: Int,
    val minMessageNo: Int,
    klass: Class<List<*>>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<List<ChatMessage>>(
    klass, wrapper,
    "selectChatMessageListByDirection", isWriteAction = false
) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor {

        var selectQuery = ""

        // Only TO_PREVIOUS and TO_RECENT are accepted, and any other direction throws
        // InvalidParameterException before a query runs. Only DELETED status is excluded, so rows
        // with every other status are returned.
        selectQuery += when (direction) {
            RequestDirection.TO_PREVIOUS -> " WHERE cm.channel_id=? AND cm.message_no <=? AND cm.status!=? ORDER BY cm.message_no DESC LIMIT ?"
            RequestDirection.TO_RECENT -> " WHERE cm.channel_id=? AND cm.message_no >= ? AND cm.status!=? ORDER BY cm.message_no ASC LIMIT ?"
            else -> throw InvalidParameterException("request direction is not valid")
        }

        val query =
            " SELECT cm.*, cu.*, cr.* FROM chat_message cm LEFT OUTER JOIN channel_user cu USING(channel_id, user_id)" +
                    " LEFT OUTER JOIN message_reaction cr USING(channel_id, message_no)" + selectQuery

        return wrapper.rawQuery(
            query,
            arrayOf(
                channelKey.get().toString(),
                messageNo.toString(),
                ChatMessage.SendStatus.DELETED.name,
                limit.toString()
            )
        )
    }

    override fun mapCursor(cursor: Cursor): List<ChatMessage> {
        val messageList = mutableListOf<ChatMessage>()

        do {
            val cursorParser = CursorParser(cursor)

            val message = cursorParser.parseChatMessage()
            val sender = cursorParser.parseChatUser()
            val reaction = cursorParser.parseReaction()

            // minMessageNo is applied after the query, not in SQL, so LIMIT also counts rows that
            // are discarded here. For example, if TO_PREVIOUS from 30 with limit 20 returns rows
            // 30 down to 11 and minMessageNo is 20, only 30 through 20 are kept, which is 11 rows.
            if (message != null && message.messageNo >= minMessageNo) {
                message.sender = sender
                message.reaction = reaction
                messageList.add(message)
            }
        } while (cursor.moveToNext())


        return messageList
    }
}
