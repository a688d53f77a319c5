/*
 * Error consumer that only logs the failure at info level, without notifying the handler; a null
 * message is logged as null.
 */
package com.naver.chatting.library.engine.message

/** getInitialPage 의 onError { throwable -> logger.i(...) }. */
internal object InitialPageSyncErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        ChatMessagePager.logger.i("ChatPageLifecycle syncMsg fail ${throwable.message}")
    }
}
