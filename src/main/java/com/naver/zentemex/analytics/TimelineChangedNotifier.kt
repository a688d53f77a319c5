/*
 * Passes the held nullable snippet first and the invocation's snippet second to the listener's
 * timeline callback.
 */
package com.naver.zentemex.analytics

internal class TimelineChangedNotifier(
    private val timeline: EventSnippet?
) : (AnalyticsListener, EventSnippet) -> Unit {

    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onTimelineChanged(timeline, snippet)
    }
}
