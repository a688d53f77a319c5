/*
 * Tops up a locally loaded page to the requested size with messages fetched through the
 * repository. The page is sorted with the pager's comparator, and the shortfall is requested in
 * the given direction from the page's first message. The two lists are then merged by
 * MergedMessageListMapper.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.RequestDirection
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.Collections

internal class PageFillMapper(private val pager: ChatMessagePager, private val pivotNo: Int, private val size: Int, private val direction: RequestDirection) : (List<ChatMessage>) -> ObservableSource<out List<ChatMessage>> {
    override fun invoke(localPage: List<ChatMessage>): ObservableSource<out List<ChatMessage>> {
        ChatMessagePager.logger.debug("서버에서 일부 메시지 도착")

        //도착한 메시지 정렬
        Collections.sort(localPage, pager.comparator)

        // After sorting, the first message anchors the extra request; an empty page falls back to
        // pivotNo.
        val messageNo = if (localPage.isEmpty()) {
            pivotNo
        } else {
            localPage[0].messageNo
        }
        // 메시지 개수가 충분하지 않다면 나머지를 더 가져와 채움
        val sizeDiff = size - localPage.size
        // With size 30 and 12 local messages, 18 more are requested; a page already at or over
        // size is emitted as is, without trimming.
        if (sizeDiff >= 1) {
            val serverMessages = pager.interactor.repository.getMessagesPaged(pager.channelKey, direction, messageNo, sizeDiff).toObservable()
            val mapper = MergedMessageListMapper(localPage)
            return serverMessages.map { t: List<ChatMessage> -> mapper.invoke(t) }
        } else {
            // 메시지 개수가 충분하다면 바로 페이지 내보냄
            return Observable.just(localPage)
        }

    }
}
