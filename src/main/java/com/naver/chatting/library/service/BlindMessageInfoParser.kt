/*
 * Item parser for BlindMessageInfo entries, passed to parseCollection by BlindMessageListParser.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.BlindMessageInfo

internal class BlindMessageInfoParser : ResultParser<BlindMessageInfo>()
