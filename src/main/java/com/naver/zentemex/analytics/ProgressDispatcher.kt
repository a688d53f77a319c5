/*
 * Stateless singleton passing only the snippet to the listener's progress callback.
 */
package com.naver.zentemex.analytics

internal object ProgressDispatcher : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onProgress(snippet)
}
