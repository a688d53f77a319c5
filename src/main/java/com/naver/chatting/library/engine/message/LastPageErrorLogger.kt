/*
 * Logs a non-null throwable at error level through the pager's logger.
 */
package com.naver.chatting.library.engine.message

internal object LastPageErrorLogger : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        ChatMessagePager.logger.error("navigateLastPage occurred error", t)
    }
}
