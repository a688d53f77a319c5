/*
 * Stateless singleton forwarding only the snippet to the screen-mode-changed callback.
 */
package com.naver.zentemex.analytics

internal object ScreenModeDispatcher : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onScreenModeChanged(snippet)
}
