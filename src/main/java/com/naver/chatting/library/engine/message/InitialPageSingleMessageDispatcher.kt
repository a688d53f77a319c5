/*
 * Sends one message to the chat handler on the main thread as a one-element fetch, always with
 * false as the initialized flag.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.engine.virtual.ChatMessageHandler
import com.naver.chatting.library.helper.ThreadHelper
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.GenericRunnable

/** 메시지 하나를 ThreadHelper 로 onMessagesFetched([message], false) 전달. */
internal class InitialPageSingleMessageDispatcher(
    private val pager: ChatMessagePager,
) : Function1<ChatMessage, Unit> {
    override fun invoke(message: ChatMessage) {
        ThreadHelper.scheduleOnMainThread(pager.handlerRef,
                GenericRunnable<ChatMessageHandler> { callback ->
                    val messages: MutableList<ChatMessage> = ArrayList()
                    messages.add(message)
                    callback.onMessagesFetched(messages, false)
                })
    }
}
