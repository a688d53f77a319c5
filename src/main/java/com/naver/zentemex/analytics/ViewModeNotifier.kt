/*
 * When invoked, forwards the snippet to the listener's view-mode change callback.
 */
package com.naver.zentemex.analytics

internal object ViewModeNotifier : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onViewModeChanged(snippet)
    }
}
