/*
 * Item parser for ChatMessage entries read by ChatMessageByRangeParser.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.ChatMessage

internal class ChatMessageByRangeParserItem : ResultParser<ChatMessage>()
