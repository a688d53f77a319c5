/*
 * Builds the success result for a chat send, tagged with the channel key and the message's tid.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.SendResult
import com.naver.chatting.library.model.SessionApiResult

// async responses are only enqueued; otherwise the server returns message number and time
internal class SendMessageSuccessHandler(private val key: ChannelKey, private val message: ChatMessage) : (SessionApiResult) -> SendResult {
    override fun invoke(sessionResult: SessionApiResult): SendResult {
        ChatService.logger.info("[Res] sendMsg response! : $sessionResult")
        if (sessionResult.async) {
            // This timestamp comes from the local clock, not from the server.
            return SendResult.EnqueueSuccessRaw(key, message.tid, System.currentTimeMillis())
        } else {
            // msgSn is read as an Int here, while the lounge handler reads it as a Long.
            return SendResult.SendSuccessRaw(key, message.tid, sessionResult.body.getInt("msgSn"), sessionResult.body.getLong("ctime"))
        }
    }
}
