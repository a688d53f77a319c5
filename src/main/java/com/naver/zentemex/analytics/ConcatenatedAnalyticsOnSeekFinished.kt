/*
 * Captures a seek position at construction and passes it, with the snippet, to each listener's
 * onSeekFinished callback.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal class ConcatenatedAnalyticsOnSeekFinished(
    private val position: Long
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onSeekFinished(snippet, position)
    }
}
