/*
 * Logs failed send-ack calls. Only SessionFailException errors are logged, with their type and ex
 * values, and all other errors are ignored.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.SessionFailException

object SendAckErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (error is SessionFailException) {
            ChatService.logger.error("[Res] sendAck fail! : ${error.type} ${error.ex}")
        }
    }
}
