/*
 * Item parser for LiveChatMessage entries used by PreviousLiveMessageListParser.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.LiveChatMessage

internal class LiveChatMessageParser : ResultParser<LiveChatMessage>()
