/*
 * Passes a missing-message batch on only when it holds at least one message.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.model.ChatMessage

internal object CheckAndScheduleMissingMessageFilter : Function1<List<ChatMessage>, Boolean> {
    override fun invoke(list: List<ChatMessage>): Boolean = list.isNotEmpty()
}
