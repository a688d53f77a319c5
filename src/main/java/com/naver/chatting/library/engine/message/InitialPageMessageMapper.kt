/*
 * Turns fetched messages into MessageStatus emissions for the current page. It drops messages
 * outside the page bounds, attaches users to the rest and decorates them on the io scheduler. It
 * adds a MessagesArrived status only when the fetched range lies inside the page.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.helper.ChatMessageUtil
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers

internal class InitialPageMessageMapper(private val pager: ChatMessagePager) : (List<ChatMessage>) -> ObservableSource<out MessageStatus> {
    override fun invoke(messageList: List<ChatMessage>): ObservableSource<out MessageStatus> {
        // An empty list yields no statuses.
        if (messageList.isEmpty()) {
            return Observable.empty()
        }

        val serverMessages = ArrayList<ChatMessage>()
        // 페이지 범위 안에 있는 메시지만 남김
        for (msg in messageList) {
            // Both bounds are exclusive: with firstMessageNo 100 and lastMessageNo 200, messages
            // 100 and 200 are dropped and 150 is kept.
            if (msg.messageNo < pager.pageMap.lastMessageNo && msg.messageNo > pager.pageMap.firstMessageNo) {
                serverMessages.add(msg)
            }
        }
        pager.userMap.assignChatUserTo(serverMessages)
        val resultMessages = mutableListOf<Observable<out MessageStatus>>()

        val source = pager.decorator.decorateMessages(serverMessages, pager.pageMap, true)
        resultMessages.add(source.subscribeOn(Schedulers.io()))
        val lastMessage = messageList.last()
        // The range is built from the first and last entries of the unfiltered messageList, not
        // from serverMessages.
        val messageNoRange = ChatMessageUtil.INSTANCE.makeMessageRange(messageList[0], lastMessage)

        // 메시지 범위가 페이지 범위 안에 있으면 도착 상태도 함께 내보냄
        if (messageNoRange != null && messageNoRange.second < pager.pageMap.lastMessageNo && messageNoRange.first > pager.pageMap.firstMessageNo) {
            resultMessages.add(Observable.just(MessageStatus.MessagesArrived(serverMessages, true)))
        }

        // merge sets no order between the decorated statuses and the arrival status.
        return Observable.merge(resultMessages)
    }
}
