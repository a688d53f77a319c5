/*
 * Reads a channel's reaction summary columns from chat_channel and builds a ChannelReactionInfo
 * with CursorParser.parseChannelReactionInfo.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelInfo
import com.naver.chatting.library.model.ChannelReactionInfo

class SelectRecentReactionInfoExecutor(
    val channelId: String, returnType: Class<ChannelInfo>, dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<ChannelReactionInfo>(returnType, dbWrapper, "selectRecentReactionInfo", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper): Cursor? {
        // Takes a plain channel id string rather than a ChannelKey and binds it directly; the four
        // columns, channel_id included, are what the parser receives.
        return dbWrapper.queryWithLimit(
            "chat_channel", arrayOf(
                "channel_id",
                "last_reaction_type_code",
                "new_reaction_count",
                "last_reaction_read_time"
            ), "channel_id=?", arrayOf(channelId), null, null, null, null
        )
    }
    /**
     * Produces one ChannelReactionInfo per call, from the current row.
     */
    override fun mapCursor(cursor: Cursor) = CursorParser(cursor).parseChannelReactionInfo()
}
