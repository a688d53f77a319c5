/*
 * Adds channel members to channel_user under the channel id taken from a ChannelKey. It uses
 * CONFLICT_IGNORE, so a user conflicting with a stored row is left unchanged and only new users
 * are added. Writes happen in query, and mapCursor returns null.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatUser

internal class IgnoreChatUserListInsertExecutor(
        val users: List<ChatUser>,
        val key: ChannelKey,
        returnType: Class<Void>,
        dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(returnType, dbWrapper, "insertIgnoreChatUserList", true) {
    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        // An empty list writes nothing. A user with a null userKey throws from the !! and stops
        // the loop there.
        for (model in users) {
            val values = ContentValues()
            values.put("channel_id", key.get())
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
            // Ignoring conflicts keeps the stored values of a known user, unlike
            // ChatUserListInsertExecutor, which replaces them.
            wrapper.insertWithOnConflict("channel_user", null, values, SQLiteDatabase.CONFLICT_IGNORE)
        }

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? = null
}
