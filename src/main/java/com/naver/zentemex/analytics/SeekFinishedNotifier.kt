/*
 * Holds the position where a seek ended and reports it to the listener as finished.
 */
package com.naver.zentemex.analytics

internal class SeekFinishedNotifier(
        private val position: Long
) : (AnalyticsListener, EventSnippet) -> Unit {

    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onSeekFinished(snippet, position)
    }
}
