/*
 * Records a channel's latest reaction state in chat_channel: last reaction type code, count of new
 * reactions and the last reaction read time. The row is inserted if the channel is missing and
 * then updated by channel_id, and only these three columns are touched. The other channel columns
 * of an existing row are kept.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChannelReactionInfo

internal class UpsertRecentReactionInfoExecutor(
    private val channelKey: ChannelKey,
    private val channelReactionInfo: ChannelReactionInfo,
    resultType: Class<Void>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultType, dbWrapper, "upsertRecentReactionInfo", true) {

    override fun query(dbWrapper: SQLiteDatabaseWrapper): Cursor? {
        val contentValues = ContentValues()
        contentValues.put("channel_id", channelKey.get() as String)
        contentValues.put("last_reaction_type_code", channelReactionInfo.reactionTypeCode)
        contentValues.put("new_reaction_count", channelReactionInfo.count)
        contentValues.put("last_reaction_read_time", channelReactionInfo.reactionReadTime)

        // For an unknown channel this creates a row holding only the reaction columns. For a known
        // channel the insert is ignored, and the update below overwrites the three values
        // unconditionally, so an older read time can replace a newer one.
        dbWrapper.insertWithOnConflict(
            "chat_channel",
            null,
            contentValues,
            SQLiteDatabase.CONFLICT_IGNORE
        )
        dbWrapper.updateRows(
            "chat_channel",
            contentValues,
            "channel_id = ?",
            arrayOf(channelKey.get().toString())
        )
        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        // default: null
        return null
    }

}
