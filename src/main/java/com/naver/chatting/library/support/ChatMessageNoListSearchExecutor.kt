/*
 * Returns the numbers of successfully sent messages in one channel whose text contains a keyword,
 * highest number first. Matches must fall in a number range whose upper end is maxMessageNo and
 * whose lower end is the smaller of the two other bounds.
 */
package com.naver.chatting.library.support

import android.database.Cursor

import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

internal class ChatMessageNoListSearchExecutor(
        val key: ChannelKey,
        val keyword: String,
        val maxMessageNo: Int,
        val firstMessageNo: Int,
        val secondMessageNo: Int,
        returnClass: Class<MutableList<*>>,
        dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<List<Int>>(returnClass, dbWrapper, "searchChatMessage", false) {
    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        // Besides the range, a row must have status equal to the name of SEND_SUCCESS and a type
        // below 100.
        return wrapper.queryWithLimit("chat_message",
                arrayOf("message_no"),
                "channel_id=? AND message LIKE ? AND (message_no <= ? AND message_no >= ?) AND status=? AND type < 100",
                arrayOf("${key.get()}", "%${keyword}%", "$maxMessageNo",
                        "${if (firstMessageNo > secondMessageNo) secondMessageNo else firstMessageNo}",
                        "${ChatMessage.SendStatus.SEND_SUCCESS.name}"),
                null, null,
                "message_no DESC",
                null)
    }

    override fun mapCursor(cursor: Cursor): MutableList<Int> {
        val list = ArrayList<Int>()
        do {
            // Only message_no is selected, so column 0 is the whole row, and the list keeps the
            // DESC order. The cursor must already be on a row.
            list.add(cursor.getInt(0))
        } while (cursor.moveToNext())

        return list
    }

}
