/*
 * Maps each flushed message to the status stream from the pager's prepare manager, so a flatMap
 * can merge every message's statuses into one stream.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus

import io.reactivex.ObservableSource

/** flushMessages.flatMap → prepareManager.prepareMessage(message) */
internal class FlushMessagesPrepareMapper(
    private val pager: ChatMessagePager,
) : Function1<ChatMessage, ObservableSource<out MessageStatus>> {
    override fun invoke(message: ChatMessage): ObservableSource<out MessageStatus> =
        pager.prepareManager.prepareMessage(message)
}
