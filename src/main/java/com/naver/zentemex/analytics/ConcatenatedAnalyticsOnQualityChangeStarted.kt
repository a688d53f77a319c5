/*
 * Stateless singleton function that forwards the given event snippet straight to the listener's
 * onQualityChangeStarted callback.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal object ConcatenatedAnalyticsOnQualityChangeStarted : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onQualityChangeStarted(snippet)
    }
}
