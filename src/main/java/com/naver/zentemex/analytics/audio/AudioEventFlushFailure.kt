/*
 * Failure callback for a batch of audio events. It clears the sending flag and puts the batch back
 * at the front of pending, keeping its order. If anything is pending, it clears flushScheduled and
 * calls flush again.
 */
package com.naver.zentemex.analytics.audio

import com.naver.zentemex.logger.Logger

internal class AudioEventFlushFailure(
    private val analytics: AudioEventAnalytics,
    private val events: ArrayList<Event>
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        analytics.sending = false
        analytics.pending.addAll(0, events)
        Logger.error("AudioEventAnalytics", "Failed to send `AudioEvent` $error")
        if (analytics.hasPending) {
            analytics.flushScheduled = false
            analytics.flush()
        }
    }
}
