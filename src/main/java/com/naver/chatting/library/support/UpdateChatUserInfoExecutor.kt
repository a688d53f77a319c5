/*
 * Overwrites a channel member's name, profile URL and memo in channel_user.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.UserKey

internal class UpdateChatUserInfoExecutor(
    private val name: String,
    private val profileUrl: String,
    private val memo: String,
    private val channelKey: ChannelKey,
    private val userKey: UserKey,
    c: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(c, wrapper, "updateChatUserInfo", true) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val values = ContentValues()
        // All three columns are written every time, so a caller must pass the current value of any
        // field it does not mean to change.
        values.put("name", name)
        values.put("user_profile_url", profileUrl)
        values.put("memo", memo)
        // The row is matched on channel id and on the string form of userKey against user_id. If
        // no row exists, nothing is inserted.
        wrapper.updateRows(
            "channel_user",
            values,
            "channel_id = ? and user_id=?",
            arrayOf(
                channelKey.get().toString(),
                userKey.toString()
            )
        )
        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
