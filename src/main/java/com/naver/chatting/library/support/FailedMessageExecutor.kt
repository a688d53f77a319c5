/*
 * Fetches the newest failed message of one channel. query selects
 * ChatMessageDBManager.messageColumns from fail_message rows whose status equals the SEND_FAIL
 * enum name. The rows are sorted by message_no descending and limited to one. mapCursor hands that
 * cursor to CursorParser to build a ChatMessage.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

internal class FailedMessageExecutor(
    channelKey: ChannelKey,
    resultClass: Class<ChatMessage>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<ChatMessage>(resultClass, wrapper, "hasFailedMessage", false) {
    private val channelKey: ChannelKey

    init {
        this.channelKey = channelKey
    }

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        return wrapper.queryWithLimit("fail_message",
            ChatMessageDBManager.messageColumns,
            "channel_id=? AND status=?",
            arrayOf(channelKey.get().toString(),
                ChatMessage.SendStatus.SEND_FAIL.name
            ), null, null, "message_no DESC", "1")
    }

    @SuppressWarnings("NullableProblems")
    override fun mapCursor(cursor: Cursor): ChatMessage? {
        return CursorParser(cursor).parseChatMessage()
    }
}
