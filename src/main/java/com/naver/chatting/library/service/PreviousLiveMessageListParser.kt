/*
 * Reads the messageList field of a session API result as live chat messages, parsing each with
 * LiveChatMessageParser.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.LiveChatMessage
import com.naver.chatting.library.model.SessionApiResult

object PreviousLiveMessageListParser : (SessionApiResult) -> List<LiveChatMessage> {
    override fun invoke(result: SessionApiResult): List<LiveChatMessage> = result.parseCollection(LiveChatMessageParser(), "messageList")
}
