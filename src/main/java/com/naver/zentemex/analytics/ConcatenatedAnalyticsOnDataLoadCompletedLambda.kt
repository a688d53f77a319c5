/*
 * Captures a Boolean flag and a MediaLoadEventInfo, and on invocation hands the snippet, flag and
 * info, in that order, to onDataLoadCompleted.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.MediaLoadEventInfo

internal class ConcatenatedAnalyticsOnDataLoadCompletedLambda(
    private val flag: Boolean,
    private val info: MediaLoadEventInfo
) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onDataLoadCompleted(snippet, flag, info)
}
