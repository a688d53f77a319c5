/*
 * Sends a prepared list of messages as one batch. Each message is logged and flagged, grouped by
 * channel id, and each group goes to SendPreparedBatchGroup; flatMap merges all groups into one
 * MessageStatus stream.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SendPreparedBatch(private val messages: List<ChatMessage>,
                                private val interactor: ChatEngineInteractor) : Function<Long, ObservableSource<out MessageStatus>> {
  /**
   * The Long argument is ignored, so every call resends the same message list.
   */
  override fun apply(l: Long): ObservableSource<out MessageStatus> {
    // Messages of one channel are sent in order; different channels are sent in parallel.
    return Observable.fromIterable(messages)
        .doOnNext(SendPreparedBatchLogger.instance)
        .groupBy(SendPreparedBatchChannelKey.instance)
        .flatMap(SendPreparedBatchGroup(interactor))
  }
}
