/*
 * Stateless singleton object; invoking it calls onBackground on the given listener with the
 * snippet.
 */
package com.naver.zentemex.analytics

internal object ConcatenatedAnalyticsOnBackgroundLambda : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onBackground(snippet)
}
