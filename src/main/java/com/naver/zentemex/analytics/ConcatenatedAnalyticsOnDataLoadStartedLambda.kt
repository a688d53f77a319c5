/*
 * Captures a MediaLoadEventInfo at construction so that a later invocation with a listener and
 * snippet forwards it to onDataLoadStarted.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.MediaLoadEventInfo

internal class ConcatenatedAnalyticsOnDataLoadStartedLambda(private val info: MediaLoadEventInfo) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onDataLoadStarted(snippet, info)
}
