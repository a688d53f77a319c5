/*
 * Captures a Track with start and end times in milliseconds and, when invoked, forwards them after
 * the snippet to onDownstreamChanged in that order.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.quality.Track

internal class ConcatenatedAnalyticsOnDownstreamChangedLambda(
    private val track: Track,
    private val startMs: Long,
    private val endMs: Long
) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onDownstreamChanged(snippet, track, startMs, endMs)
}
