/*
 * Reports an error recovery to the listener, passing the fields of a captured error-intercept
 * event.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.PlayerEvent

internal class ErrorRecoveredNotifier(
    private val event: PlayerEvent
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        // Any event that is not ErrorIntercept fails here with ClassCastException.
        val error = event as PlayerEvent.ErrorIntercept
        listener.onErrorRecovered(snippet, error.error, error.errorCode, error.delay, error.interceptor)
    }
}
