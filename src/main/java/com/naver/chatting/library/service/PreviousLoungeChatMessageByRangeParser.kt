/*
 * Reads the messageList field of a session API result as lounge chat messages, parsing each item
 * with LoungeChatMessageParser.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.LoungeChatMessage
import com.naver.chatting.library.model.SessionApiResult

object PreviousLoungeChatMessageByRangeParser : (SessionApiResult) -> List<LoungeChatMessage> {
    override fun invoke(result: SessionApiResult): List<LoungeChatMessage> = result.parseCollection(LoungeChatMessageParser(), "messageList")
}
