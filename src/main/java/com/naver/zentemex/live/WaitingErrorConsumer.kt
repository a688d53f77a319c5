/*
 * Passes errors from waiting requests to an optional callback; with no callback they are dropped.
 */
package com.naver.zentemex.live

import io.reactivex.functions.Consumer

class WaitingErrorConsumer<T : Any> constructor(private val onError: ((Throwable) -> Unit)?) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        onError?.invoke(e)
    }
}
