/*
 * Stateless singleton function that forwards the given event snippet to the listener's
 * onScreenModeChanged callback.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal object ConcatenatedAnalyticsOnScreenModeChanged : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onScreenModeChanged(snippet)
    }
}
