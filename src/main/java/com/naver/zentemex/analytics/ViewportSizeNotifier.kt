/*
 * When invoked, forwards the given snippet to the listener's viewport-size change callback.
 */
package com.naver.zentemex.analytics

internal object ViewportSizeNotifier : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onViewportSizeChanged(snippet)
    }
}
