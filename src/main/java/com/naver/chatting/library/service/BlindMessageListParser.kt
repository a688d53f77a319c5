/*
 * Turns a session API result into a pair: the blind-message update time and the blind message
 * list, each read from its own named field.
 */
package com.naver.chatting.library.service

import android.util.Pair
import com.naver.chatting.library.model.BlindMessageInfo
import com.naver.chatting.library.model.SessionApiResult

object BlindMessageListParser : (SessionApiResult) -> Pair<Long, List<BlindMessageInfo>> {
    override fun invoke(result: SessionApiResult): Pair<Long, List<BlindMessageInfo>> =
        Pair.create(
            result.parse(Long::class.java, "blindMessageUpdateTime"),
            result.parseCollection(BlindMessageInfoParser(), "blindMessageList")
        )
}
