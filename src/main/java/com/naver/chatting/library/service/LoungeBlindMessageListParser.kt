/*
 * Lounge version of blind list parsing: pairs the blindMessageUpdateTime field with the
 * blindMessageList field, and parses each list item with LoungeBlindMessageInfoParser.
 */
package com.naver.chatting.library.service

import android.util.Pair
import com.naver.chatting.library.model.LoungeBlindMessageInfo
import com.naver.chatting.library.model.SessionApiResult

object LoungeBlindMessageListParser : (SessionApiResult) -> Pair<Long, List<LoungeBlindMessageInfo>> {
    override fun invoke(result: SessionApiResult): Pair<Long, List<LoungeBlindMessageInfo>> =
        Pair.create(
            result.parse(Long::class.java, "blindMessageUpdateTime"),
            result.parseCollection(LoungeBlindMessageInfoParser(), "blindMessageList")
        )
}
