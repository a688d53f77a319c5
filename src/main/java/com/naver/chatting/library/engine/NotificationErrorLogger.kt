/*
 * Consumes stream errors by logging each one through the interactor's shared logger as a
 * notification error.
 */
package com.naver.chatting.library.engine

import io.reactivex.functions.Consumer

internal object NotificationErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        ChatEngineInteractor.logger.error("notification error", throwable)
    }
}
