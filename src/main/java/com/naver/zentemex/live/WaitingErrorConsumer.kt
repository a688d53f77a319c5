package com.naver.zentemex.live

import io.reactivex.functions.Consumer

class WaitingErrorConsumer<T : Any> constructor(private val a: ((Throwable) -> Unit)?) : Consumer<Throwable> {

    /**
     * With no callback the error is swallowed.
     */
    override fun accept(e: Throwable) {
        a?.invoke(e)
    }
}
