/*
 * When invoked, forwards the snippet to the listener's scale-bias change callback.
 */
package com.naver.zentemex.analytics

internal object ScaleBiasNotifier : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onScaleBiasChanged(snippet)
    }
}
