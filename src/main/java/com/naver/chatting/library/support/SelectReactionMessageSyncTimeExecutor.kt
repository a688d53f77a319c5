/*
 * Fetches one channel's reaction_sync_time from chat_channel by channel_id and returns it as a
 * Long.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

class SelectReactionMessageSyncTimeExecutor(
val channelKey: ChannelKey,
returnType: Class<Long>,
dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Long>( returnType, dbWrapper, "selectReactionMessageSyncTime", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.queryWithLimit(
        "chat_channel", arrayOf("reaction_sync_time"), "channel_id=?", arrayOf(channelKey.get().toString()), null, null, null, null
    )
    /**
     * getLong matches the Long result type; index 0 is the only requested column.
     */
    override fun mapCursor(cursor: Cursor) = cursor.getLong(0)
}
