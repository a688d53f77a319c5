/*
 * Stateless singleton; invoking it forwards the given snippet to the listener's onForeground
 * callback.
 */
package com.naver.zentemex.analytics

internal object ConcatenatedAnalyticsOnForegroundLambda : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onForeground(snippet)
}
