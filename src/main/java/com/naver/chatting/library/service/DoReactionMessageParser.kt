/*
 * Builds a reaction response from a session API result. The reaction data is parsed from the whole
 * result, and the reacting user's key and the emotion type code come from named fields.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.DoReactionResponse
import com.naver.chatting.library.model.ReactionData
import com.naver.chatting.library.model.SessionApiResult
import com.naver.chatting.library.model.UserKey

object DoReactionMessageParser : (SessionApiResult) -> DoReactionResponse {
    override fun invoke(result: SessionApiResult): DoReactionResponse =
        DoReactionResponse(
            result.parse(ReactionData::class.java),
            result.parse(UserKey::class.java, "emotionUserId"),
            (result.parse(Int::class.java, "emotionTypeCode") as Number).toInt(),
        )
}
