/*
 * Holds the seek's start and target positions and passes them to the listener in that order.
 */
package com.naver.zentemex.analytics

internal class SeekStartedNotifier(
        private val from: Long,
        private val to: Long
) : (AnalyticsListener, EventSnippet) -> Unit {

    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onSeekStarted(snippet, from, to)
    }


}
