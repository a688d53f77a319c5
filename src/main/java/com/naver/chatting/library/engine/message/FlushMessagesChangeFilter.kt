/*
 * Flush-stage filter that keeps a message only when the prepare manager finds it differs from its
 * matching entry.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.model.ChatMessage

/**
 * flushMessages.filter — prepareManager 가 찾은 메시지와 같지 않은 메시지만 통과.
 */
internal class FlushMessagesChangeFilter(
    private val pager: ChatMessagePager,
) : Function1<ChatMessage, Boolean> {
    override fun invoke(message: ChatMessage): Boolean {
        // The lookup may return null, and isSame receives that null as well.
        val apiMessage: ChatMessage? = pager.prepareManager.findMessage(message)
        return !pager.prepareManager.isSame(message, apiMessage)
    }
}
