/*
 * Stateless singleton; calling it forwards the snippet alone to the listener's onBatteryChanged.
 */
package com.naver.zentemex.analytics

internal object ConcatenatedAnalyticsOnBatteryChangedLambda : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onBatteryChanged(snippet)
}
