/*
 * Stateless singleton forwarding only the snippet to the display-mode-changed callback.
 */
package com.naver.zentemex.analytics

internal object DisplayModeDispatcher : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onDisplayModeChanged(snippet)
}
