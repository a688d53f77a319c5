/*
 * Saves a server message list through the pager's repository on the io scheduler, then emits that
 * same list once the save completes; if the save fails, the error goes downstream and no list is
 * emitted.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.model.ChatMessage
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers

internal class ServerMessageSaver(private val pager: ChatMessagePager) : (List<ChatMessage>) -> ObservableSource<out List<ChatMessage>> {
    override fun invoke(serverMessages: List<ChatMessage>): ObservableSource<out List<ChatMessage>> {
        return pager.interactor.repository.saveMessages(pager.channelKey, serverMessages).subscribeOn(Schedulers.io()).andThen(Observable.just(serverMessages))
    }
}
