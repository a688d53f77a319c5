/*
 * Error handler for message sync that still sends the chat handler onSyncMessageComplete on the
 * main thread, and then logs the failure.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.engine.virtual.ChatMessageHandler
import com.naver.chatting.library.helper.ThreadHelper
import com.naver.chatting.library.model.GenericRunnable

/**
 * 실패 시 —
 * `throwable -> { ThreadHelper.scheduleOnMainThread(pager.handlerRef, ChatMessageHandler::onSyncMessageComplete); logger.error("syncMessage failed : " + throwable.message); }`.
 */
internal class SyncCompleteCallback(
    private val pager: ChatMessagePager,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // Completion is scheduled before the log call, so the handler is told even if logging
        // fails. A null message is logged as null.
        ThreadHelper.scheduleOnMainThread(
                pager.handlerRef,
                GenericRunnable<ChatMessageHandler> { handler -> handler.onSyncMessageComplete() }
        )
        ChatMessagePager.logger.error("syncMessage failed : ${throwable.message}")
    }
}
