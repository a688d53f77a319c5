/*
 * Stateless singleton function that forwards the given event snippet straight to the listener's
 * onPowerConnectivityChanged callback.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal object ConcatenatedAnalyticsOnPowerConnectivityChanged : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onPowerConnectivityChanged(snippet)
    }
}
