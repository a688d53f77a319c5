/*
 * Writes the reaction summary of one message into message_reaction, keyed by channel id and
 * message number. An older reaction never replaces a newer one: the update is limited by
 * reaction_update_time, and the insert only adds a row that is missing. When reaction is null,
 * query returns before writing anything.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.Reaction
import java.util.Arrays

internal class UpsertChatMessageReactionExecutor(
    private val reaction: Reaction?,
    private val channelKey: ChannelKey,
    private val messageNo: Int,
    resultType: Class<Void>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultType, dbWrapper, "upsertChatMessageReaction", true) {

    override fun query(dbWrapper: SQLiteDatabaseWrapper): Cursor? {
        val contentValues = ContentValues()
        contentValues.put(
            "channel_id",
            channelKey.get() as String
        )
        contentValues.put("message_no", messageNo)
        // With no reaction there is nothing to store, so any existing row is left untouched.
        reaction ?: return null
        contentValues.put(
            "reaction_update_time",
            reaction!!.updateTime
        )
        contentValues.put("reaction_count", reaction!!.count)
        contentValues.put(
            "reaction_type_codes",
            Arrays.toString(reaction!!.reactionTypeCodes)
        )
        contentValues.put(
            "user_reaction_type_code",
            reaction!!.userReactionTypeCode
        )

        // Only the row of this message in this channel whose stored reaction_update_time is at
        // most this one is overwritten, so a stored newer reaction time is not replaced by an
        // older one.
        dbWrapper.updateRows(
            "message_reaction", contentValues,
            "channel_id=? AND message_no=? AND reaction_update_time <= " + reaction!!.updateTime,
            arrayOf(channelKey.get().toString(), messageNo.toString())
        )

        // Runs after the update. It only creates the row when none exists; when a row already has
        // a newer time, such as 200 stored against an incoming 150, the update skipped it and this
        // insert is ignored, so 200 stays.
        dbWrapper.insertWithOnConflict(
            "message_reaction",
            null,
            contentValues,
            SQLiteDatabase.CONFLICT_IGNORE
        )

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        // default: null
        return null
    }

}
