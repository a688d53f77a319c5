/*
 * Parses the whole session API result into a RecentMessageData object rather than reading one
 * named field.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.RecentMessageData
import com.naver.chatting.library.model.SessionApiResult

object RecentMessageDataParser : (SessionApiResult) -> RecentMessageData {
    override fun invoke(result: SessionApiResult): RecentMessageData = result.parse(RecentMessageData::class.java)
}
