/*
 * Logs a possibly null throwable at error level through the pager's logger.
 */
package com.naver.chatting.library.engine.message

internal object DirectionErrorLogger : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        ChatMessagePager.logger.error("navigateLastPage occurred error", t)
    }
}
