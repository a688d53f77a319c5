/*
 * Parses the whole session API result into a LoungeRecentMessageData object rather than reading
 * one named field.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.LoungeRecentMessageData
import com.naver.chatting.library.model.SessionApiResult

object RecentLoungeMessageDataParser : (SessionApiResult) -> LoungeRecentMessageData {
    override fun invoke(result: SessionApiResult): LoungeRecentMessageData = result.parse(LoungeRecentMessageData::class.java)
}
