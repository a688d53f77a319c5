/*
 * Returns the highest message_no stored in chat_message for one channel, computed by SQL MAX
 * rather than by sorting and limiting.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

class SelectMostRecentChatMessageNoExecutor(
    val channelKey: ChannelKey,
    returnType: Class<Int>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Int>(returnType, dbWrapper, "selectMostRecentChatMessageNo", false) {
    /**
     * An aggregate query always yields exactly one row, holding NULL when the channel has no
     * messages.
     */
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.rawQuery(
        "SELECT MAX(message_no) AS message_no FROM chat_message WHERE channel_id=?",
        arrayOf(channelKey.get().toString())
    )
    override fun mapCursor(cursor: Cursor) = cursor.getInt(0)
}
