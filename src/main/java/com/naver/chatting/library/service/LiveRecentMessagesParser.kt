/*
 * Parses the whole session API result into a LiveRecentData object rather than reading one named
 * field.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.LiveRecentData
import com.naver.chatting.library.model.SessionApiResult

object LiveRecentMessagesParser : (SessionApiResult) -> LiveRecentData {
    override fun invoke(result: SessionApiResult): LiveRecentData = result.parse(LiveRecentData::class.java)
}
