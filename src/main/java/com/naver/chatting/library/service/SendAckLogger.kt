/*
 * Logs each send-ack response at info level and does nothing else.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.SessionApiResult

object SendAckLogger : (SessionApiResult) -> Unit {
    override fun invoke(result: SessionApiResult) {
        ChatService.logger.info("[Res] sendAck response! : $result")
    }
}
