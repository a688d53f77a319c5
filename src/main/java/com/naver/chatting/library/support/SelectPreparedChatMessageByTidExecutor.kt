/*
 * Looks up a message in fail_message by channel and tid, reading the shared
 * ChatMessageDBManager.messageColumns, and maps the row to a ChatMessage through CursorParser.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

class SelectPreparedChatMessageByTidExecutor(
    val channelKey: ChannelKey,
    val tid: Long,
    returnType: Class<List<*>>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<ChatMessage>(returnType, dbWrapper, "selectPreparedChatMessage", false) {
    /**
     * The channel value and the Long tid are both bound as strings; mapCursor parses only the row
     * the cursor is positioned on.
     */
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.query(
        "fail_message",
        ChatMessageDBManager.messageColumns,
        "channel_id=? AND tid=?",
        arrayOf(channelKey.get().toString(), tid.toString()),
        null,
        null,
        null
    )
    override fun mapCursor(cursor: Cursor) = CursorParser(cursor).parseChatMessage()
}
