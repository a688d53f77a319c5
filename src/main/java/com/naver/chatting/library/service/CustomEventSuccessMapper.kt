/*
 * Logs the response to a custom event send and reports success using the event name given at
 * construction.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.MessageStatus
import com.naver.chatting.library.model.SessionApiResult

class CustomEventSuccessMapper(private val eventName: String) : (SessionApiResult?) -> MessageStatus.CustomSendSuccess {
    override fun invoke(data: SessionApiResult?): MessageStatus.CustomSendSuccess {
        ChatService.logger.info("[Res] customEvent response! : $data")
        // The response is only logged, so a null response still yields success.
        return MessageStatus.CustomSendSuccess(eventName)
    }
}
