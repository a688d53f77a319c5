/*
 * Stateless singleton function that forwards the given event snippet to the listener's
 * onLiveStatusChanged callback.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal object ConcatenatedAnalyticsOnLiveStatusChanged : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onLiveStatusChanged(snippet)
    }
}
