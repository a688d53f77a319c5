/*
 * Gathers fail_message rows across all channels whose status is SENDING and whose type is among
 * the given codes, sorted by channel_id, as ChatMessage objects.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChatMessage

class SelectSendingMessageListExecutor(
    val types: IntArray, returnType: Class<List<*>>, dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<List<ChatMessage>>(returnType, dbWrapper, "selectSendingMessageList", false) {
    /**
     * Status is matched by the enum's name; types {1, 4} become "type IN (1,4)" with no spaces,
     * written into the SQL text.
     */
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.query(
        "fail_message", ChatMessageDBManager.messageColumns,
        "status = ? AND type IN (${types.joinToString(",")})",
        arrayOf(ChatMessage.SendStatus.SENDING.name), null, null, "channel_id ASC"
    )
    override fun mapCursor(cursor: Cursor) = ArrayList<ChatMessage>().apply {
        do {
            CursorParser(cursor).parseChatMessage()?.let { add(it) }
        } while (cursor.moveToNext())
    }
}
