/*
 * Item parser for ChatMessage entries in MessageListByTidParser's tidMessageList.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.ChatMessage

internal class TidMessageParser : ResultParser<ChatMessage>()
