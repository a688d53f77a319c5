/*
 * Raises a channel's last_deleted_message_no to messageNo and never lowers it.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class UpdateChannelLastDeletedMessageNoExecutor(
    private val messageNo: Int,
    private val channelKey: ChannelKey,
    c: Class<Void>,
    wrapper: SQLiteDatabaseWrapper,
) : DBExecutor<Void>(c, wrapper, "updateChannelLastDeletedMessageNo", true) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val values = ContentValues()
        values.put("last_deleted_message_no", messageNo)
        // The condition keeps the value rising. With 10 stored, messageNo 8 matches no row and 12
        // replaces it. messageNo is written into the SQL text, and only the channel id is bound.
        wrapper.updateRows(
            "chat_channel",
            values,
            "channel_id = ? AND last_deleted_message_no < $messageNo",
            arrayOf(channelKey.get().toString())
        )

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
