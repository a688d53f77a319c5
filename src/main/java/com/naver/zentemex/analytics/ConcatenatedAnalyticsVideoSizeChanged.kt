/*
 * Holds no state, so one shared instance serves every call; only the snippet is forwarded.
 */
package com.naver.zentemex.analytics

internal object ConcatenatedAnalyticsVideoSizeChanged : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(it: AnalyticsListener, snippet: EventSnippet) = it.onVideoSizeChanged(snippet)
}
