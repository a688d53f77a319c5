/*
 * Runs on every batch message before grouping, logging its text and marking it as a retry on the
 * shared object.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import io.reactivex.functions.Consumer

internal class SendPreparedBatchLogger : Consumer<ChatMessage> {

  override fun accept(message: ChatMessage) {
    ChatEngineInteractor.logger.i("batch chatMessage=${message.message}")
    message.isRetry = true
  }

  companion object {
    val instance = SendPreparedBatchLogger()
  }
}
