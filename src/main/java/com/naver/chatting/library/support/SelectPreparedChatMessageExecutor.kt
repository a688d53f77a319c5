/*
 * Fetches a message from fail_message by channel and message_no, using the shared message columns,
 * and parses the current row into a ChatMessage.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

class SelectPreparedChatMessageExecutor(
    val channelKey: ChannelKey,
    val messageNo: Int,
    returnType: Class<List<*>>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<ChatMessage>(returnType, dbWrapper, "selectPreparedChatMessage", false) {
    /**
     * messageNo is bound as its decimal string, so 42 becomes "42", filling the second placeholder
     * after the channel value.
     */
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.query(
        "fail_message", ChatMessageDBManager.messageColumns,
        "channel_id=? AND message_no=?",
        arrayOf(channelKey.get().toString(), messageNo.toString()), null, null, null
    )
    override fun mapCursor(cursor: Cursor) = CursorParser(cursor).parseChatMessage()
}
