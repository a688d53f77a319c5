/*
 * Stateless singleton function that forwards the given event snippet to the listener's onProgress
 * callback.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal object ConcatenatedAnalyticsOnProgress : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onProgress(snippet)
    }
}
