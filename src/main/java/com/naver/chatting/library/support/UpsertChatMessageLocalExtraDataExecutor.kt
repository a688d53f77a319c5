/*
 * Sets or clears the local extra data of one stored message, matched by channel id and message
 * number, and reports through ref whether any row was changed. The job only updates and never
 * inserts, so ref.element ends up false when the message is not stored yet.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChatMessage
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class UpsertChatMessageLocalExtraDataExecutor(
    private val localExtraData: JSONObject?,
    private val ref: Ref.BooleanRef,
    private val chatMessage: ChatMessage,
    resultType: Class<Void>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultType, dbWrapper, "upsertChatMessageLocalExtraData", true) {

    override fun query(dbWrapper: SQLiteDatabaseWrapper): Cursor? {
        val contentValues = ContentValues()
        // A null localExtraData puts null, which clears the column.
        contentValues.put("local_ext_message", localExtraData?.toString())

        // Set to true when at least one row matched; the caller reads it after execute, since the
        // job's own result is always null.
        ref.element = dbWrapper.updateRows(
            "chat_message",
            contentValues,
            "channel_id = ? AND message_no = ?",
            arrayOf(
                chatMessage.channelId.get().toString(),
                chatMessage.messageNo.toString()
            )
        ) > 0

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        // default: null
        return null
    }

}
