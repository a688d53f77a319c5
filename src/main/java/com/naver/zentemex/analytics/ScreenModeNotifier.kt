/*
 * When invoked, forwards the snippet to the listener's screen-mode change callback.
 */
package com.naver.zentemex.analytics

internal object ScreenModeNotifier : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onScreenModeChanged(snippet)
    }
}
