package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChatUser

/**
 * Upserts every user into channel_user for one channel. Every row gets the channel id passed in,
 * not one taken from the user. An empty list writes nothing.
 */
internal class ChatUserListInsertExecutor(
        val users: List<ChatUser>,
        val channelId: String,
        returnType: Class<Void>,
        dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(returnType, dbWrapper, "insertChatUserList", true) {
    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        for (model in users) {
            val values = ContentValues()
            values.put("channel_id", channelId)
            values.put("user_id", model.getUserKey().get())
            values.put("name", model.getName())
            values.put("user_status", model.getStatus())
            values.put("user_profile_url", model.getProfileUrl())
            values.put("create_ymdt", model.getCreatedYmdt().getTime())
            values.put("update_ymdt", model.getUpdateYmdt().getTime())
            values.put("user_id", model.getUserKey().get())
            values.put("memo", model.getMemo())
            // A missing extra_data is stored as SQL NULL, not as an empty string.
            values.put("extra_data", if (model.getExtraData() == null) null else model.getExtraData().toString())
            // CONFLICT_REPLACE overwrites an existing row for the same user with these values.
            wrapper.insertWithOnConflict("channel_user", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? = null
}
