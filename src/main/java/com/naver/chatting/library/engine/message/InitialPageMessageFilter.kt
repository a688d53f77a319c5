/*
 * Initial-page filter that drops every message whose send status is DELETED.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.model.ChatMessage

/** getInitialPage 의 filter { it.sendStatus != DELETED }. */
internal object InitialPageMessageFilter : Function1<ChatMessage, Boolean> {
    override fun invoke(message: ChatMessage): Boolean =
        message.sendStatus != ChatMessage.SendStatus.DELETED
}
