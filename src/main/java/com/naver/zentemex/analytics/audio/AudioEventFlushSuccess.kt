/*
 * Success callback for a batch of audio events. It clears the sending flag and removes a copy of
 * the sent events from the analytics. If anything is still pending, it clears flushScheduled and
 * calls flush again.
 */
package com.naver.zentemex.analytics.audio

import com.naver.zentemex.api.HttpResponse
import com.naver.zentemex.logger.Logger

internal class AudioEventFlushSuccess(
    private val analytics: AudioEventAnalytics,
    private val events: ArrayList<Event>
) : (HttpResponse) -> Unit {

    override fun invoke(response: HttpResponse) {
        analytics.sending = false
        Logger.info("AudioEventAnalytics", "`AudioEvent` success!")
        analytics.removeSent(events.toList())
        if (analytics.hasPending) {
            analytics.flushScheduled = false
            analytics.flush()
        }
    }
}
