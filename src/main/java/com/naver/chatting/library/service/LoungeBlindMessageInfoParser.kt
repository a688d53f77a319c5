/*
 * Item parser for lounge blind entries read by LoungeBlindMessageListParser.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.LoungeBlindMessageInfo

internal class LoungeBlindMessageInfoParser : ResultParser<LoungeBlindMessageInfo>()
