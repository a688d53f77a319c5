/*
 * Stores a Long time at construction and passes it with the snippet to onClippingLoaded.
 */
package com.naver.zentemex.analytics

internal class ConcatenatedAnalyticsOnClippingLoadedLambda(private val time: Long) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onClippingLoaded(snippet, time)
}
