/*
 * Deletes every chat_channel row whose visible column equals 0. Other tables are not touched and
 * no result is produced.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper

internal class DeleteAllInvisibleChannelsExecutor(
    resultClass: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultClass, wrapper, "deleteAllInvisibleChannels", true) {
    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        wrapper.deleteRows("chat_channel",
            "visible = ?",
            arrayOf("0"))
        return null
    }

    @SuppressWarnings("NullableProblems")
    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
