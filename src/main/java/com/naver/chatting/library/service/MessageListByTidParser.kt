/*
 * Reads the tidMessageList field of a session API result as chat messages, parsing each with
 * TidMessageParser.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.SessionApiResult

object MessageListByTidParser : (SessionApiResult) -> List<ChatMessage> {
    override fun invoke(result: SessionApiResult): List<ChatMessage> = result.parseCollection(TidMessageParser(), "tidMessageList")
}
