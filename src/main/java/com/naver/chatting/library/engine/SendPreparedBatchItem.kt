/*
 * Sends one message of a channel group. It first fetches the message's pager result, retrying on
 * error through SendPreparedBatchRetry, then sends the message carried by each result.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.observables.GroupedObservable

internal class SendPreparedBatchItem(private val interactor: ChatEngineInteractor,
                            private val group: GroupedObservable<ChannelKey, ChatMessage>) : Function<ChatMessage, ObservableSource<out MessageStatus>> {

  override fun apply(message: ChatMessage): ObservableSource<out MessageStatus> {
    // retryWhen sits before flatMap, so it resubscribes only the fetch, and an error from
    // sendChatMessage is not retried here.
    return interactor.messagePager.getPagerMessages(message)
        .retryWhen(SendPreparedBatchRetry(interactor, group, message))
        .flatMap(SendPreparedBatchSend(interactor))
  }
}
