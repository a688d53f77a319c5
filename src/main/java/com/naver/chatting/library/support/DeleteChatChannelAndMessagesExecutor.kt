/*
 * Removes one channel and everything stored for it: its users, its messages, its failed messages
 * and finally the chat_channel row itself. Each delete matches on the channel key's string form.
 * No cursor is returned, so mapCursor returns null.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class DeleteChatChannelAndMessagesExecutor(
    channelKey: ChannelKey,
    resultClass: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultClass, wrapper, "deleteChatChannelAndMessages", true) {
    private val channelKey: ChannelKey

    init {
        this.channelKey = channelKey
    }

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        wrapper.deleteRows("channel_user",
            "channel_id = ?",
            arrayOf(channelKey.get().toString()))
        wrapper.deleteRows("chat_message",
            "channel_id = ?",
            arrayOf(channelKey.get().toString()))
        wrapper.deleteRows("fail_message",
            "channel_id = ?",
            arrayOf(channelKey.get().toString()))
        // Only this final delete touches chat_channel. The three before it clear rows in other
        // tables that carry the same channel_id.
        wrapper.deleteRows("chat_channel",
            "channel_id = ?",
            arrayOf(channelKey.get().toString()))
        return null
    }

    @SuppressWarnings("NullableProblems")
    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
