/*
 * Marks every fail_message row still SENDING as SEND_FAIL, except rows whose type is among the
 * given codes, and produces no result value.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChatMessage

/**
 * It is the only executor in this set constructed with true as the last argument.
 */
class UpdateAllSendingChatMessageStatusToFailExecutor(
    val types: IntArray, returnType: Class<Void>, dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(returnType, dbWrapper, "updateAllSendingChatMessageStatusToFail", true) {
    // Runs the update itself and returns no cursor
    override fun query(dbWrapper: SQLiteDatabaseWrapper): Cursor? {
        val values = ContentValues().apply { put("status", ChatMessage.SendStatus.SEND_FAIL.name) }
        // NOT IN keeps the listed types SENDING, so with {3} type 3 rows stay untouched while
        // other SENDING rows become SEND_FAIL.
        dbWrapper.updateRows(
            "fail_message", values, "status=? AND type NOT IN (${types.joinToString(",")})", 
            arrayOf(ChatMessage.SendStatus.SENDING.name)
        )
        return null
    }
    override fun mapCursor(cursor: Cursor) = null
}
