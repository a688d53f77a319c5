/*
 * Final step of a batch item. It sends the message held in the pager result rather than the one
 * first passed in.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.MessageStatus
import com.naver.chatting.library.model.SendMessageResult
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SendPreparedBatchSend(private val interactor: ChatEngineInteractor) : Function<SendMessageResult, ObservableSource<out MessageStatus>> {

  override fun apply(result: SendMessageResult): ObservableSource<out MessageStatus> {
    return interactor.sendChatMessage(result.message)
  }
}
