/*
 * Stateless singleton function that forwards the given event snippet to the listener's
 * onMultiTrackChanged callback.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal object ConcatenatedAnalyticsOnMultiTrackChanged : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onMultiTrackChanged(snippet)
    }
}
