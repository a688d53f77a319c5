/*
 * Logs an error from the session success step at debug level through the shared logger.
 */
package com.naver.chatting.library.engine

import io.reactivex.functions.Consumer

internal object SessionErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable?) {
        ChatEngineInteractor.logger.debug("sessionSuccess error", error)
    }

}
