/*
 * Trims the chat_message history of one channel by deleting every message numbered below
 * messageNo. Nothing is read back, and mapCursor returns null.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class DeleteOldChatMessagesExecutor(
    channelKey: ChannelKey,
    messageNo: Int,
    resultClass: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultClass, wrapper, "deleteOldChatMessages", true) {
    private val channelKey: ChannelKey
    private val messageNo: Int

    init {
        this.channelKey = channelKey
        this.messageNo = messageNo
    }

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        // The comparison is strict: with messageNo 100, numbers up to 99 are deleted and 100
        // itself stays. Other channels and fail_message are untouched.
        wrapper.deleteRows("chat_message",
            "channel_id = ? AND message_no< ?",
            arrayOf(channelKey.get().toString(), messageNo.toString()))
        return null
    }

    @SuppressWarnings("NullableProblems")
    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
