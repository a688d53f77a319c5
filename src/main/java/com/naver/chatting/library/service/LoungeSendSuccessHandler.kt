/*
 * Turns a successful lounge send response into a success result, writing the server's message
 * number, tid, creation time and extras onto the message it was built with and returning that same
 * message wrapped.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.LoungeChatMessage
import com.naver.chatting.library.model.SendResult
import com.naver.chatting.library.model.SessionApiResult
import java.util.Date
import org.json.JSONObject

internal class LoungeSendSuccessHandler(private val message: LoungeChatMessage, private val service: ChatService) : (SessionApiResult) -> SendResult.LoungeSendSuccessRaw {
    override fun invoke(sessionRes: SessionApiResult): SendResult.LoungeSendSuccessRaw {
        ChatService.logger.info("[Res] sendMsg response! : $sessionRes")

        // org.json getLong throws on a missing key, leaving any earlier fields already set on
        // message.
        message.messageNo = sessionRes.body.getLong("msgSn")
        message.tid = sessionRes.body.getLong("msgTid")
        message.createdYmdt = Date(sessionRes.body.getLong("ctime"))
        // the "extras" field is read through the service and parsed as JSON
        message.extMessage = JSONObject(service.extractJsonString(sessionRes.body, "extras"))

        return SendResult.LoungeSendSuccessRaw(message)
    }
}
