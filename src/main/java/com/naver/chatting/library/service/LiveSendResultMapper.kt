/*
 * After a live message is sent, copies the server's message time, creation time and extras from
 * the response body onto the sent message, then wraps it as a raw success result.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.LiveChatMessage
import com.naver.chatting.library.model.SendResult
import com.naver.chatting.library.model.SessionApiResult
import org.json.JSONObject
import java.util.Date

class LiveSendResultMapper(private val message: LiveChatMessage, private val service: ChatService) : (SessionApiResult) -> SendResult.LiveSendSuccessRaw {
    override fun invoke(data: SessionApiResult): SendResult.LiveSendSuccessRaw {
        ChatService.logger.debug("[Res] sendMsg response! : $data")
        message.messageTime = data.body.getLong("msgTime")
        // Date takes milliseconds since the epoch, so ctime is read in that unit.
        message.createdYmdt = Date(data.body.getLong("ctime"))
        // The service pulls extras out as a JSON string, which is then parsed again into a
        // JSONObject.
        message.extMessage = JSONObject(service.extractJsonString(data.body, "extras"))
        // The same message instance, now changed in place, is returned inside the result.
        return SendResult.LiveSendSuccessRaw(message)
    }
}
