/*
 * Builds the retryWhen handler for one batch message, binding its error stream to that message and
 * its channel group's key.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.observables.GroupedObservable

internal class SendPreparedBatchRetry(private val interactor: ChatEngineInteractor,
                             private val group: GroupedObservable<ChannelKey, ChatMessage>,
                             private val message: ChatMessage) : Function<Observable<Throwable>, ObservableSource<*>> {

  override fun apply(observable: Observable<Throwable>): ObservableSource<*> {
    // Under retryWhen, each item the returned source emits resubscribes the fetch, and its
    // completion or error ends the fetch the same way.
    return interactor.retryAttempt(observable, group.key, message)
  }
}
