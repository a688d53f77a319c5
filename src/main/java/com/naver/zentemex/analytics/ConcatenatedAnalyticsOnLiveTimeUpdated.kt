/*
 * Captures begin and end at construction and passes them, with the snippet, to each listener's
 * onLiveTimeUpdated.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal class ConcatenatedAnalyticsOnLiveTimeUpdated(
    private val begin: Long,
    private val end: Long
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onLiveTimeUpdated(snippet, begin, end)
    }
}
