/*
 * Narrows the sending-message list to one channel: selects SENDING fail_message rows of the given
 * types and parses each into a ChatMessage.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

class SelectSendingMessageListWithChannelExecutor(
    val types: IntArray,
    val channelKey: ChannelKey,
    returnType: Class<List<*>>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<List<ChatMessage>>(returnType, dbWrapper, "selectSendingMessageList", false) {
    /**
     * Placeholders bind in order: channelKey.toString() for channel_id, then the SENDING name for
     * status; the types are inlined, so {2, 5} gives "type IN (2,5)".
     */
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.query(
        "fail_message", ChatMessageDBManager.messageColumns,
        "channel_id=? AND status = ? AND type IN (${types.joinToString(",")})",
        arrayOf(channelKey.toString(),ChatMessage.SendStatus.SENDING.name), null, null, "channel_id ASC"
    )
    override fun mapCursor(cursor: Cursor) = ArrayList<ChatMessage>().apply {
        do {
            CursorParser(cursor).parseChatMessage()?.let { add(it) }
        } while (cursor.moveToNext())
    }
}
