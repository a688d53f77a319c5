/*
 * Forwards each MessageStatus it is given to the pager's statusSubject through onNext, so any
 * subscriber to that subject sees it.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.model.MessageStatus

internal class PageStatusEmitter(private val pager: ChatMessagePager) : (MessageStatus) -> Unit {
    override fun invoke(status: MessageStatus) {
        emitStatus(status)
    }

    private fun emitStatus(status: MessageStatus) {
        pager.statusSubject.onNext(status)
    }
}
