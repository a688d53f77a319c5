/*
 * Sends the messages of a single channel group one after another.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.observables.GroupedObservable
import io.reactivex.schedulers.Schedulers

internal class SendPreparedBatchGroup(private val interactor: ChatEngineInteractor) : Function<GroupedObservable<ChannelKey, ChatMessage>, ObservableSource<out MessageStatus>> {
  override fun apply(group: GroupedObservable<ChannelKey, ChatMessage>): ObservableSource<out MessageStatus> {
    // subscribeOn moves the group's emissions onto the io scheduler. concatMap waits for each
    // message's status stream to complete before starting the next, so a slow or retrying message
    // holds back later messages in its channel.
    return group.subscribeOn(Schedulers.io())
        .concatMap(SendPreparedBatchItem(interactor, group))
  }
}
