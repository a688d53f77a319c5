/*
 * Stateless singleton function that forwards the given event snippet straight to the listener's
 * onQualityChangeCompleted callback.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal object ConcatenatedAnalyticsOnQualityChangeCompleted : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onQualityChangeCompleted(snippet)
    }
}
