/*
 * Hands a flushed batch of messages to the chat handler on the main thread. It then ends this
 * flatMap branch without emitting any MessageStatus, so batches feed the handler and pageMap as a
 * side effect only.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.engine.virtual.ChatMessageHandler
import com.naver.chatting.library.helper.ThreadHelper
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.GenericRunnable
import com.naver.chatting.library.model.MessageStatus

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * flushMessages.flatMap { ps ->
 *     if (ps.size > 0) ThreadHelper.scheduleOnMainThread(
 *         pager.handlerRef,
 *         GenericRunnable<ChatMessageHandler> { handler -> handler.onMessagesFetched(ps, pager.initialized.get()) },
 *         Runnable { if (pager.initialized.get()) pager.pageMap.addMessages(ps, true) }
 *     );
 *     return Observable.empty();
 * }
 */
internal class FlushMessagesSender(
    private val pager: ChatMessagePager,
) : Function1<List<ChatMessage>, ObservableSource<out MessageStatus>> {
    override fun invoke(ps: List<ChatMessage>): ObservableSource<out MessageStatus> {
        // An empty batch schedules nothing, so the handler never gets an empty fetch callback.
        if (ps.size > 0) {
            // pager.initialized is read inside each callback, so the handler and the pageMap step
            // see the flag's value when they run, not when the batch was scheduled.
            ThreadHelper.scheduleOnMainThread(
                    pager.handlerRef,
                    GenericRunnable<ChatMessageHandler> { callback ->
                        callback.onMessagesFetched(ps, pager.initialized.get())
                    },
                    Runnable {
                        if (pager.initialized.get()) {
                            pager.pageMap.addMessages(ps, true)
                        }
                    }
            )
        }
        // Observable.empty completes at once, so the outer stream gets completion and no status
        // from this step.
        return Observable.empty()
    }
}
