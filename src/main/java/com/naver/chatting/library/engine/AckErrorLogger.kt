/*
 * Logs an acknowledgement error at debug level through the interactor's shared logger and
 * otherwise ignores it.
 */
package com.naver.chatting.library.engine

import io.reactivex.functions.Consumer

internal object AckErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable?) {
        ChatEngineInteractor.logger.debug("ack error", error)
    }

}
