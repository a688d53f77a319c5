/*
 * Item parser for ChatMessage entries in ChatMessageByNoListParser's messageList.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.ChatMessage

internal class ChatMessageByNoParser : ResultParser<ChatMessage>()
