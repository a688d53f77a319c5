/*
 * Parses the whole session API result into a LoungeUserEmotionData object rather than reading one
 * named field.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.LoungeUserEmotionData
import com.naver.chatting.library.model.SessionApiResult

object MyEmotionDataParser : (SessionApiResult) -> LoungeUserEmotionData {
    override fun invoke(result: SessionApiResult): LoungeUserEmotionData =
        result.parse(LoungeUserEmotionData::class.java)
}
