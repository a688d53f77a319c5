/*
 * Passes a message list to the pager's noSet.getComplementary and wraps the result, together with
 * pivotNo, in a single PagingResult stream.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.model.ChatMessage
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class ComplementaryPageMapper(val pivotNo: Int, private val pager: ChatMessagePager) : (List<ChatMessage>) -> ObservableSource<out PagingResult> {
    override fun invoke(messages: List<ChatMessage>): ObservableSource<out PagingResult> {
        val complementary = pager.noSet.getComplementary(messages)
        return Observable.just(PagingResult(pivotNo, complementary))
    }
}
