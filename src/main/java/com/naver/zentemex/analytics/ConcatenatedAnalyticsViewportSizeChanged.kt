/*
 * Carries no data of its own and forwards just the snippet to the viewport size callback.
 */
package com.naver.zentemex.analytics

internal object ConcatenatedAnalyticsViewportSizeChanged : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(it: AnalyticsListener, snippet: EventSnippet) = it.onViewportSizeChanged(snippet)
}
