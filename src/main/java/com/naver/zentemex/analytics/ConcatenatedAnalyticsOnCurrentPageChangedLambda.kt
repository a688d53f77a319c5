/*
 * Stateless singleton that, when invoked, calls onCurrentPageChanged with just the given snippet.
 */
package com.naver.zentemex.analytics

internal object ConcatenatedAnalyticsOnCurrentPageChangedLambda : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onCurrentPageChanged(snippet)
}
