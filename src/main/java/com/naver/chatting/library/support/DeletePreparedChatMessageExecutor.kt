/*
 * Deletes one message from fail_message by channel key and message number, leaving chat_message as
 * it is. query returns null, so mapCursor has no cursor to read.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey

internal class DeletePreparedChatMessageExecutor(
    channelKey: ChannelKey,
    messageNo: Int,
    resultClass: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultClass, wrapper, "deletePreparedChatMessage", true) {
    private val channelKey: ChannelKey
    private val messageNo: Int

    init {
        this.channelKey = channelKey
        this.messageNo = messageNo
    }

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        // This executor and MaxPreparedChatMessageNoExecutor both work on fail_message. Deleting
        // the highest-numbered row here therefore lowers the number that one returns.
        wrapper.deleteRows("fail_message",
            "channel_id = ? AND message_no=?",
            arrayOf(channelKey.get().toString(),
                messageNo.toString()))
        return null
    }

    @SuppressWarnings("NullableProblems")
    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
