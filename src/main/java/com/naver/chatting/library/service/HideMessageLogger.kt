/*
 * Logs a hide-message response at info level; the result, possibly null, is only printed and never
 * inspected.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.SessionApiResult

object HideMessageLogger : (SessionApiResult?) -> Unit {
    override fun invoke(result: SessionApiResult?) {
        ChatService.logger.info("[Res] hideMessage response! : $result")
    }
}
