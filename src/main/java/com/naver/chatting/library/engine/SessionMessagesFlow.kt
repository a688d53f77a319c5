/*
 * Refreshes a local message list from the server. It gathers the tids, fetches the server messages
 * for them, and passes those messages with the original list to ChangedMessagesBuilder.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SessionMessagesFlow(private val interactor: ChatEngineInteractor) : Function<List<ChatMessage>, ObservableSource<out MessageStatus>> {

    override fun apply(messages: List<ChatMessage>): ObservableSource<out MessageStatus> {
        // toList waits for every tid, so one request covers the whole list; an empty list still
        // sends a request with no tids.
        return Observable.fromIterable(messages)
                .map(TidOfMessage)
                .toList()
                .flatMapObservable(MessagesByTids(interactor))
                .flatMap(ChangedMessagesBuilder(interactor, messages))
    }
}
