/*
 * Stateless singleton function that forwards the given event snippet to the listener's
 * onPlayModeChanged callback.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal object ConcatenatedAnalyticsOnPlayModeChanged : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onPlayModeChanged(snippet)
    }
}
