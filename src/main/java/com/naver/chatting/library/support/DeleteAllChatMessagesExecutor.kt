/*
 * Removes every message for one channel from both chat_message and fail_message. The chat_channel
 * row and the channel_user rows stay in place. Nothing is read back, so query and mapCursor both
 * return null.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class DeleteAllChatMessagesExecutor(
    channelKey: ChannelKey,
    resultClass: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultClass, wrapper, "deleteAllChatMessages", true) {
    private val channelKey: ChannelKey

    init {
        this.channelKey = channelKey
    }

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        wrapper.deleteRows("chat_message",
            "channel_id = ?",
            arrayOf(channelKey.get().toString()))
        // fail_message is cleared as well, so its rows for this channel do not outlive those in
        // chat_message.
        wrapper.deleteRows("fail_message",
            "channel_id = ?",
            arrayOf(channelKey.get().toString()))
        return null
    }

    @SuppressWarnings("NullableProblems")
    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
