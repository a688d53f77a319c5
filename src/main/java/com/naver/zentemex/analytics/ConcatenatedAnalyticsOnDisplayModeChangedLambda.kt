/*
 * Stateless singleton that forwards only the snippet to the listener's onDisplayModeChanged when
 * invoked.
 */
package com.naver.zentemex.analytics

internal object ConcatenatedAnalyticsOnDisplayModeChangedLambda : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onDisplayModeChanged(snippet)
}
