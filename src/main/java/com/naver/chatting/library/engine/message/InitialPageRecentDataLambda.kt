/*
 * Handles the recent-message data that opens a chat page. It updates the pager's number bounds,
 * trims messages below minNo from memory and storage, notifies the handler and saves the data.
 * Only while the pager is paused does it then load a first page and pair that page with the recent
 * data; otherwise it returns an empty stream.
 */
package com.naver.chatting.library.engine.message

import android.util.Pair

import com.naver.chatting.library.engine.virtual.ChatMessageHandler
import com.naver.chatting.library.helper.ThreadHelper
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.GenericRunnable
import com.naver.chatting.library.model.PageData
import com.naver.chatting.library.model.RecentMessageData
import com.naver.chatting.library.model.RequestDirection
import com.naver.chatting.library.model.UserKey

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicReference

/**
 * getInitialPage 의 recent data 처리 — 메시지 번호 갱신, pageMap 정리, recent 데이터 저장 후
 * 조건에 따라 첫 페이지를 가져와 recent data 와 묶어 전달.
 */
internal class InitialPageRecentDataLambda(
    private val lastMessageRef: AtomicReference<ChatMessage?>,
    private val pager: ChatMessagePager,
    private val syncRecent: Boolean,
    private val size: Int,
) : Function1<RecentMessageData, ObservableSource<out Pair<RecentMessageData, PagingResult>>> {

    override fun invoke(
        recentMessageData: RecentMessageData,
    ): ObservableSource<out Pair<RecentMessageData, PagingResult>> {
        ChatMessagePager.logger.i("recentMessageDataArrived")
        ChatMessagePager.logger.i("ChatPageLifecycle initialPage - recentData get")
        // blockingGet blocks the current thread until the DAO read finishes, and the caller reads
        // the result from the shared reference.
        lastMessageRef.set(pager.interactor.getMessageDao().selectLastMessage(pager.channelKey).blockingGet())
        // The list is replaced by what noSet.getComplementary returns, and that reduced list is
        // what gets inserted below.
        recentMessageData.messageList =
                pager.noSet.getComplementary(recentMessageData.messageList)

        // The page callback fires only when a non-empty page member key arrived.
        if (recentMessageData.pageMemberKey != null &&
                !UserKey.isEmpty(recentMessageData.pageMemberKey)) {
            ThreadHelper.scheduleOnMainThread(
                    pager.handlerRef,
                    GenericRunnable<ChatMessageHandler> { callback ->
                        callback.onPageLoaded(PageData(pager.channelKey, recentMessageData.pageMemberKey))
                    }
            )
        }

        pager.limitNo = recentMessageData.userLastMessageNo
        ChatMessagePager.logger.i("userLastMessageNo=${recentMessageData.userLastMessageNo}")
        pager.minNo = recentMessageData.userFirstMessageNo
        pager.oldestNo = recentMessageData.firstMessageNo
        pager.latestNo = recentMessageData.lastMessageNo
        // With userFirstMessageNo 11, minNo becomes 11, and both removeUntil and truncateMessages
        // receive 10.
        pager.pageMap.removeUntil(pager.minNo - 1)
        // The truncate runs on the io scheduler and no one observes its result or error.
        pager.interactor.getMessageDao()
                .truncateMessages(pager.channelKey, pager.minNo - 1)
                .subscribeOn(Schedulers.io())
                .subscribe()

        // The callback reads pager.minNo when it runs on the main thread, not at scheduling time.
        if (pager.minNo > 1) {
            ChatMessagePager.logger.i("needToTruncateFrom=${recentMessageData.userFirstMessageNo}")
            ThreadHelper.scheduleOnMainThread(
                    pager.handlerRef,
                    GenericRunnable<ChatMessageHandler> { callback ->
                        callback.onMessageDeleted(pager.minNo)
                    }
            )
        }

        pager.recentMessageSynced = true

        if (syncRecent) {
            pager.interactor.requestSync()
        }
        ChatMessagePager.logger.i("ChatPageLifecycle initialPage - recentData synced")

        // These two writes, unlike the truncate, get no subscribeOn and no error handler.
        pager.interactor.getMessageDao().saveRecentMessageData(pager.channelKey, recentMessageData)
                .subscribe()
        pager.interactor.getMessageDao()
                .insertMessages(pager.channelKey, recentMessageData.messageList)
                .subscribe()

        // Whether or not a page is fetched, every side effect above has already run by this point.
        if (pager.isPaused) {
            if (syncRecent) {
                // The size-based read starts from limitNo, the user's last message number. An
                // empty result can mark the page loaded.
                val getPageBySize = pager.getPageBySize(pager.limitNo, size)
                val initialPageEmptyHandler = InitialPageEmptyHandler(pager)
                val initialPageRecentPairMapper =
                        InitialPageRecentPairMapper(recentMessageData)
                return getPageBySize
                        .doOnNext { result -> initialPageEmptyHandler.invoke(result) }
                        .flatMap { result -> initialPageRecentPairMapper.invoke(result) }
            }
            // Without syncRecent, the page is read toward recent messages.
            val getPageByDirection2 = pager.getPageByDirection2(RequestDirection.TO_RECENT, size)
            val initialPageRecentPairFallbackMapper =
                    InitialPageRecentPairFallbackMapper(recentMessageData)
            return getPageByDirection2.flatMap { result ->
                initialPageRecentPairFallbackMapper.invoke(result)
            }
        }
        return Observable.empty()
    }
}
