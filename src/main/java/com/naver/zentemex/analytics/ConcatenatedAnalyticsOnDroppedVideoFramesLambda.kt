/*
 * Captures an Int count and a Long elapsed time in milliseconds and forwards both to
 * onDroppedVideoFrames.
 */
package com.naver.zentemex.analytics

internal class ConcatenatedAnalyticsOnDroppedVideoFramesLambda(
    private val count: Int,
    private val elapsedMs: Long
) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onDroppedVideoFrames(snippet, count, elapsedMs)
}
