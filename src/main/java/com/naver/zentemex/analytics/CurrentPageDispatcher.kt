/*
 * Stateless singleton forwarding just the snippet to the current-page-changed callback.
 */
package com.naver.zentemex.analytics

internal object CurrentPageDispatcher : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onCurrentPageChanged(snippet)
}
