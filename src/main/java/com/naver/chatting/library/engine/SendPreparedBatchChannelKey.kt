/*
 * Supplies the batch grouping key, which is each message's channel id, so all messages sharing a
 * channel land in one group.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import io.reactivex.functions.Function

internal class SendPreparedBatchChannelKey : Function<ChatMessage, ChannelKey> {

  override fun apply(message: ChatMessage): ChannelKey {
    return message.channelId
  }

  companion object {
    val instance = SendPreparedBatchChannelKey()
  }
}
