/*
 * Reads reaction rows from message_reaction for one channel, optionally narrowed to a set of
 * message numbers, and parses each row into ReactionData.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ReactionData

class SelectReactionDataByMessageNoSetExecutor(
    val messageNoSet: Set<Int>,
    val channelKey: ChannelKey,
    returnType: Class<List<*>>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<List<ReactionData>>(returnType, dbWrapper, "selectReactionDataByMessageNoSet", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper): Cursor? {
        // The set's "[1, 2]" form becomes the IN clause's "(1, 2)"
        val redMessageNoStr = if(messageNoSet.size == 0) "" else " AND message_no IN ${messageNoSet.toString().replace("[", "(").replace("]", ")")}"
        return dbWrapper.query(
            "message_reaction", ChatMessageDBManager.reactionColumns,
            "channel_id=?$redMessageNoStr", arrayOf(channelKey.get().toString()),
            null, null, null
        )
    }
    override fun mapCursor(cursor: Cursor) = ArrayList<ReactionData>().apply {
        do {
            CursorParser(cursor).parseReactionData()?.let { add(it) }
        } while (cursor.moveToNext())
    }
}
