/*
 * Finds the newest reaction_update_time among a channel's message_reaction rows and returns it as
 * a Long.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

class SelectLatestReactionUpdateTimeExecutor(
    val channelKey: ChannelKey,
    returnType: Class<Long>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Long>(returnType, dbWrapper, "selectLatestReactionUpdateTime", false) {
    /**
     * Sorting by reaction_update_time descending and limiting to "1" leaves only the latest time,
     * so the row read is the maximum.
     */
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.queryWithLimit(
        "message_reaction", arrayOf("reaction_update_time"), "channel_id=?",
        arrayOf(channelKey.get().toString()), null, null, "reaction_update_time DESC", "1"
    )
    override fun mapCursor(cursor: Cursor) = cursor.getLong(0)
}
