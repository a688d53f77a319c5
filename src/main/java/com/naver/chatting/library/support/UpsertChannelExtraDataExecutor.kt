/*
 * Stores a channel's extra_data JSON as text on its chat_channel row.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import org.json.JSONObject

internal class UpsertChannelExtraDataExecutor(
    private val extraData: JSONObject?,
    private val channelKey: ChannelKey,
    c: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(c, wrapper, "upsertChannelExtraData", true) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val values = ContentValues()
        // A null extraData puts NULL in the column, which clears any earlier value.
        values.put("extra_data", extraData?.toString())
        // This is an update only: when no chat_channel row exists for the channel, nothing is
        // inserted.
        wrapper.updateRows(
            "chat_channel",
            values,
            "channel_id = ?",
            arrayOf(channelKey.get().toString())
        )
        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
