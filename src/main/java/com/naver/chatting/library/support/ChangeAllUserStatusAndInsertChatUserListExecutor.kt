/*
 * Rewrites the member list of one channel in channel_user. query first sets the given userStatus
 * on every existing row for channelId. It then inserts each ChatUser with its own fields, and a
 * conflicting row is replaced. Members missing from the list keep the blanket status, while listed
 * members get their own. No cursor is produced, so mapCursor returns null.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChatUser

internal class ChangeAllUserStatusAndInsertChatUserListExecutor(
    userStatus: String,
    channelId: String,
    users: List<ChatUser>,
    resultClass: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultClass, wrapper, "changeAllUserStatusAndInsertChatUserList", true) {
    private val userStatus: String?
    private val channelId: String?
    private val users: List<ChatUser>

    init {
        this.userStatus = userStatus
        this.channelId = channelId
        this.users = users
    }

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val values: ContentValues = ContentValues()
        values.put("user_status", userStatus)
        // Example: rows for users a, b and c exist and the list holds a and d. Then b and c end up
        // with userStatus, a is replaced with its new data and d is added.
        wrapper.updateRows("channel_user", values,
            "channel_id= ?", arrayOf(channelId))

        for (user in users) {
            val uservalues: ContentValues = ContentValues()
            uservalues.put("channel_id", channelId)
            // Every user must have a non-null userKey. A null one throws here, after the status
            // update and any earlier inserts have already run.
            uservalues.put("user_id", user.userKey!!.get())
            uservalues.put("name", user.name)
            uservalues.put("user_status", user.status)
            uservalues.put("user_profile_url", user.profileUrl)
            uservalues.put("create_ymdt", user
                .createdYmdt.time)
            uservalues.put("update_ymdt", user
                .updateYmdt.time)
            uservalues.put("user_id", user.userKey!!.get())
            uservalues.put("memo", user.memo)
            // A null extraData is stored as SQL NULL; otherwise its toString() text is stored.
            uservalues.put("extra_data", if (user.extraData != null) user
                .extraData.toString() else null)
            wrapper.insertWithOnConflict("channel_user", null, uservalues, SQLiteDatabase.CONFLICT_REPLACE)
        }

        return null
    }

    @SuppressWarnings("NullableProblems")
    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
