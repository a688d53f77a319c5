/*
 * Stateless singleton function that forwards the given event snippet to the listener's
 * onRenderedFirstFrame callback.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal object ConcatenatedAnalyticsOnRenderedFirstFrame : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onRenderedFirstFrame(snippet)
    }
}
