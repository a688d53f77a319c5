/*
 * Collects every fail_message row of one channel, ordered by message_no ascending, into a list of
 * ChatMessage objects parsed by CursorParser.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

class SelectPreparedChatMessageListExecutor(
    val channelKey: ChannelKey, returnType: Class<List<*>>, dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<List<ChatMessage>>(returnType, dbWrapper, "selectPreparedChatMessageList", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.query(
        "fail_message", ChatMessageDBManager.messageColumns,
        "channel_id=?", arrayOf(channelKey.get().toString()),
        null, null, "message_no ASC"
    )
    /**
     * The do-while parses the current row before advancing, so it expects the cursor already on
     * the first row; rows for which the parser returns null are skipped.
     */
    override fun mapCursor(cursor: Cursor) = ArrayList<ChatMessage>().apply {
        do {
            CursorParser(cursor).parseChatMessage()?.let { add(it) }
        } while (cursor.moveToNext())
    }
}
