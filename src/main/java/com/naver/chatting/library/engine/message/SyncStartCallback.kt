/*
 * On subscription to a message sync, stores the disposable in the pager and tells the chat handler
 * on the main thread that sync started.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.engine.virtual.ChatMessageHandler
import com.naver.chatting.library.helper.ThreadHelper
import com.naver.chatting.library.model.GenericRunnable

import io.reactivex.disposables.Disposable

/**
 * 구독 시작 시 — `disposable -> pager.disposables.add(disposable);
 * ThreadHelper.scheduleOnMainThread(pager.handlerRef, ChatMessageHandler::onSyncMessageStart)`.
 */
internal class SyncStartCallback(
    private val pager: ChatMessagePager,
) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        // Registering the disposable first lets pager.disposables dispose the sync along with the
        // pager's other subscriptions.
        pager.disposables.add(disposable)
        ThreadHelper.scheduleOnMainThread(
                pager.handlerRef,
                GenericRunnable<ChatMessageHandler> { callback -> callback.onSyncMessageStart() }
        )
    }
}
