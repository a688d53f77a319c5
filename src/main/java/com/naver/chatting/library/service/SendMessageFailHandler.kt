/*
 * Builds the failure result for a chat send, carrying the channel key and the message's tid
 * alongside an error code.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.common.FailureType
import com.naver.chatting.library.common.SCErrorCode
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.SendResult
import com.naver.chatting.library.model.SessionFailException

// maps a session failure to a network or internal send error
internal class SendMessageFailHandler(private val key: ChannelKey, private val message: ChatMessage) : (Throwable?) -> SendResult {
    override fun invoke(e: Throwable?): SendResult {
        // The cast throws for a null argument or any Throwable that is not a SessionFailException.
        val ex = e as SessionFailException
        ChatService.logger.info("[Res] sendMsg fail! : ${ex.type} ${ex.ex}")

        // Only NETWORK_ERROR gets its own code; every other failure type becomes
        // ERR_INTERNAL_ERROR.
        val error = when (ex.type) {
            FailureType.NETWORK_ERROR -> SendResult.SendFailRaw(key, message.tid, SCErrorCode.ERR_NETWORK_ERROR)
            else -> SendResult.SendFailRaw(key, message.tid, SCErrorCode.ERR_INTERNAL_ERROR)
        }
        return error
    }
}
