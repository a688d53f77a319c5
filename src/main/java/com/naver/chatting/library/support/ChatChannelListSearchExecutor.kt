/*
 * Finds chat channels whose name contains a keyword, optionally limited to one category, with the
 * most recently updated first. query builds the selection and its arguments together. mapCursor
 * turns each row into a ChatChannel through CursorParser.
 */
package com.naver.chatting.library.support

import android.database.Cursor

import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChatChannel

internal class ChatChannelListSearchExecutor(
        val categoryNo : Int,
        val keyword: String,
        returnClass: Class<ChatChannel>,
        dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<List<ChatChannel>>(returnClass, dbWrapper, "searchChatChannels", false) {
    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        return wrapper.queryWithLimit("chat_channel",
                ChatMessageDBManager.channelColumns,
                "channel_name LIKE ?" +
                        if (categoryNo == -1) "" else " AND category_no=?",
                if (categoryNo == -1) arrayOf("%$keyword%") else arrayOf("%$keyword%", "$categoryNo"),
                null, null,
                "update_ymdt DESC", null)
    }

    override fun mapCursor(cursor: Cursor): List<ChatChannel> {
        val list = ArrayList<ChatChannel>()
        // The do-while reads the current row before advancing, so the cursor must already sit on a
        // row. Rows for which CursorParser returns null are skipped.
        do {
            val model = CursorParser(cursor).parseChatChannel()
            model?.let { list.add(it) }
        } while (cursor.moveToNext())

        return list
    }

}
