/*
 * Maps a failed custom event send to a CustomSendFail status that carries the event name.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.common.SCErrorCode
import com.naver.chatting.library.model.MessageStatus

class CustomEventFailureMapper(private val eventName: String) : (Throwable?) -> MessageStatus {
    /**
     * The error is ignored, even when null, so every failure reports ERR_INTERNAL_ERROR's code.
     */
    override fun invoke(error: Throwable?): MessageStatus = MessageStatus.CustomSendFail(eventName, SCErrorCode.ERR_INTERNAL_ERROR.code)
}
