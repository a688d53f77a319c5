/*
 * Stores one message's reaction summary in message_reaction, keyed by channel id and message
 * number, and replaces any conflicting row. The write happens in query. mapCursor returns null
 * because nothing is read.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ReactionData

import java.util.Arrays

internal class ChatMessageReactionInsertExecutor(val data: ReactionData?,
                                                 returnType: Class<Void>,
                                                 dbWrapper: SQLiteDatabaseWrapper) : DBExecutor<Void>(returnType, dbWrapper, "insertChatMessageReaction", true) {
    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val values = ContentValues()
        // A null data writes nothing.
        if (data != null) {
            values.put("channel_id", data.channelId.get())
            values.put("message_no", data.messageNo)
            values.put("reaction_update_time", data.reaction.updateTime)
            values.put("reaction_count", data.reaction.count)
            // The type codes are stored as text in Arrays.toString form, for example "[1, 3]" for
            // codes 1 and 3. Readers must parse that bracketed, comma-separated form.
            values.put("reaction_type_codes", Arrays.toString(data.reaction.reactionTypeCodes))
            values.put("user_reaction_type_code", data.reaction.userReactionTypeCode)

            wrapper.insertWithOnConflict("message_reaction", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
        return null
    }

    override fun mapCursor(cursor: Cursor): Void? = null
}
