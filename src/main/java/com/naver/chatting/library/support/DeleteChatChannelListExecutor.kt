/*
 * Deletes the chat_channel rows for a list of channel keys, with one delete per key. The messages,
 * failed messages and channel users stored for these keys are not removed.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class DeleteChatChannelListExecutor(
    channelKeys: List<ChannelKey>,
    resultClass: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultClass, wrapper, "deleteChatChannelList", true) {
    private val channelKeys: List<ChannelKey>

    init {
        this.channelKeys = channelKeys
    }

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        // An empty list deletes nothing, and a key with no matching row removes nothing for that
        // key.
        for (channelKey in channelKeys) {
            wrapper.deleteRows("chat_channel",
                "channel_id = ?",
                arrayOf(channelKey.get().toString()))
        }
        return null
    }

    @SuppressWarnings("NullableProblems")
    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
