/*
 * Wraps an observer so that, after cancel(), errors and live status updates are dropped instead of
 * being forwarded.
 */
package com.naver.zentemex.live

import java.util.concurrent.atomic.AtomicBoolean

import unnamed.Subscription

internal class CancelableObserver(
    private val observer: LiveProvider.Observer
) : LiveProvider.Observer, Subscription {
    /**
     * An atomic flag, so a cancel made on one thread is seen by callbacks that arrive on another.
     */
    val canceled = AtomicBoolean()

    override fun cancel() {
        canceled.set(true)
    }

    override fun onError(e: Throwable) {
        if (canceled.get()) {
            return
        }

        observer.onError(e)
    }

    override fun onLiveStatusUpdated(liveStatus: LiveStatus, extra: Any?) {
        if (canceled.get()) {
            return
        }

        observer.onLiveStatusUpdated(liveStatus, extra)
    }
}
