/*
 * Stateless singleton function that forwards the given event snippet to the listener's
 * onScaleBiasChanged callback.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal object ConcatenatedAnalyticsOnScaleBiasChanged : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onScaleBiasChanged(snippet)
    }
}
