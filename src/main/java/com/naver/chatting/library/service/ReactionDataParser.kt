/*
 * Item parser for ReactionData entries in ReactionMessageListParser's emotionCountList.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.ReactionData

internal class ReactionDataParser : ResultParser<ReactionData>()
