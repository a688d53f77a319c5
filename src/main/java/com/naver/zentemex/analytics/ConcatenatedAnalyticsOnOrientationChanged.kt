/*
 * Stateless singleton function that forwards the given event snippet to the listener's
 * onOrientationChanged callback.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal object ConcatenatedAnalyticsOnOrientationChanged : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onOrientationChanged(snippet)
    }
}
