/*
 * Item parser for LoungeChatMessage entries used by PreviousLoungeChatMessageByRangeParser.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.LoungeChatMessage

internal class LoungeChatMessageParser : ResultParser<LoungeChatMessage>()
