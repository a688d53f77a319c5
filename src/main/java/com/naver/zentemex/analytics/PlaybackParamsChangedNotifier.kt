/*
 * Wraps the old and new PlaybackParams into a PlaybackParamsChanged analytics event and delivers
 * it through the listener's undelivered-event callback; no dedicated callback is used, and a fresh
 * event is built on each call.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.AnalyticsEvent
import com.naver.zentemex.player.PlaybackParams

internal class PlaybackParamsChangedNotifier(
    private val oldParams: PlaybackParams,
    private val newParams: PlaybackParams
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onUndeliveredAnalyticsEvent(
                snippet,
                AnalyticsEvent.PlaybackParamsChanged(oldParams, newParams)
        )
    }
}
