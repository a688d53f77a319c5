/*
 * Writes a list of channel members into channel_user under one channel id. There is one insert per
 * user, and each replaces any conflicting row. Nothing is read back, so mapCursor returns null.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChatUser

internal class ChatUserListInsertExecutor(
        val users: List<ChatUser>,
        val channelId: String,
        returnType: Class<Void>,
        dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(returnType, dbWrapper, "insertChatUserList", true) {
    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        // An empty list writes nothing. Every user needs a non-null userKey; a null one throws
        // from the !! and stops the loop at that user.
        for (model in users) {
            val values = ContentValues()
            values.put("channel_id", channelId)
            values.put("user_id", model.userKey!!.get())
            values.put("name", model.name)
            values.put("user_status", model.status)
            values.put("user_profile_url", model.profileUrl)
            values.put("create_ymdt", model.createdYmdt.time)
            values.put("update_ymdt", model.updateYmdt.time)
            values.put("user_id", model.userKey!!.get())
            values.put("memo", model.memo)
            // extra_data holds the text of extraData, or SQL NULL when it is absent.
            values.put("extra_data", if (model.extraData == null) null else model.extraData.toString())
            // CONFLICT_REPLACE overwrites a stored user with these fresh values, unlike
            // IgnoreChatUserListInsertExecutor, which keeps the stored row.
            wrapper.insertWithOnConflict("channel_user", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? = null
}
