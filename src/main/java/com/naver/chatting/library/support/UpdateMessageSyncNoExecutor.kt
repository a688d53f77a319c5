/*
 * Advances a channel's message_sync_no to syncNo.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class UpdateMessageSyncNoExecutor(
    private val syncNo: Int,
    private val channelKey: ChannelKey,
    c: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(c, wrapper, "updateMessageSyncNo", true) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val values = ContentValues()
        values.put("message_sync_no", syncNo)
        // The less-than condition only moves the value forward. With 20 stored, syncNo 25 updates
        // it, while syncNo 18 or 20 matches nothing. If the channel row is missing, nothing is
        // written.
        wrapper.updateRows(
            "chat_channel",
            values,
            "channel_id=? AND message_sync_no<?",
            arrayOf(channelKey.get().toString(), syncNo.toString())
        )
        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
