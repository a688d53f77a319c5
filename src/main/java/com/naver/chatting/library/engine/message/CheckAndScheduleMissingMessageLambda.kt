/*
 * Saves a batch of missing messages for the pager's channel, then emits the messages one at a
 * time.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.model.ChatMessage

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers

/**
 * checkAndScheduleMissingMessage lambda — 누락 메시지 list 를 저장한 뒤 단일 메시지로 fan-out.
 */
internal class CheckAndScheduleMissingMessageLambda(
    private val pager: ChatMessagePager,
) : Function1<List<ChatMessage>, ObservableSource<out ChatMessage>> {
    override fun invoke(list: List<ChatMessage>): ObservableSource<out ChatMessage> {
        ChatMessagePager.logger.i("onMissingMessagesArrived list size : ${list.size}")
        // The Completable insert runs on the io scheduler. andThen emits each message only after
        // the insert completes, so an insert error ends the stream before any message is emitted.
        return pager.interactor.getMessageDao().insertMessages(pager.channelKey, list)
                .subscribeOn(Schedulers.io())
                .andThen(Observable.fromIterable(list))
    }
}
