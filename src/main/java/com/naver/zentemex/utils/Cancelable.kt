package com.naver.zentemex.utils

import io.reactivex.disposables.Disposable

/** Something running that can be called off: a subscription, a scheduled task, a request. */
fun interface Cancelable {
    fun cancel()
}

/** A [Cancelable] that disposes an Rx subscription. */
class DisposableCancelable(private val disposable: Disposable) : Cancelable {
    override fun cancel() = disposable.dispose()
}

/** Runs [Cancelable.cancel] when run, e.g. as the action of an Rx disposable. */
class CancelableRunnable(private val cancelable: Cancelable) : Runnable {
    override fun run() = cancelable.cancel()
}

/** A [Cancelable] with nothing to call off. */
fun emptyCancelable(): Cancelable = Cancelable { }
