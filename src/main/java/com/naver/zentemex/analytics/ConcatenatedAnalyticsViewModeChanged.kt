/*
 * Stateless, so a single object suffices; the view mode change reaches the listener with only the
 * snippet.
 */
package com.naver.zentemex.analytics

internal object ConcatenatedAnalyticsViewModeChanged : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(it: AnalyticsListener, snippet: EventSnippet) = it.onViewModeChanged(snippet)
}
