package com.naver.chatting.library.engine.message

import com.naver.chatting.library.model.MessageStatus

/**
 * appendAndCheckLastPage 에서 MessageStatus 를 pager.statusSubject 로 onNext 만 수행하는 lambda.
 */
internal class AppendAndCheckLastPageStatusLambda(
    private val pager: ChatMessagePager,
) : Function1<MessageStatus, Unit> {
    /**
     * Forwards each status unchanged to pager.statusSubject, with no filtering or mapping.
     */
    override fun invoke(status: MessageStatus) {
        pager.statusSubject.onNext(status)
    }
}
