/*
 * Reads the messageList field of a session API result as chat messages, parsing each item with
 * ChatMessageByNoParser.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.SessionApiResult

object ChatMessageByNoListParser : (SessionApiResult) -> List<ChatMessage> {
    override fun invoke(result: SessionApiResult): List<ChatMessage> = result.parseCollection(ChatMessageByNoParser(), "messageList")
}
