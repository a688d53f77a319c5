/*
 * Stateless singleton function that forwards the given event snippet to the listener's onRelease.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal object ConcatenatedAnalyticsOnRelease : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onRelease(snippet)
    }
}
