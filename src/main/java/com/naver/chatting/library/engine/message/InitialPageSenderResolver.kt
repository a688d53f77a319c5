/*
 * Hands each initial-page message to pager.decorateSender and returns that Maybe unchanged.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.model.ChatMessage

import io.reactivex.Maybe

/** getInitialPage 의 pager::decorateSender 참조. */
internal class InitialPageSenderResolver(
    private val pager: ChatMessagePager,
) : Function1<ChatMessage, Maybe<ChatMessage>> {
    override fun invoke(message: ChatMessage): Maybe<ChatMessage> =
        pager.decorateSender(message)
}
