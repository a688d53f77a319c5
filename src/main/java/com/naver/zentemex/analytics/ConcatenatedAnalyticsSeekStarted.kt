package com.naver.zentemex.analytics

/**
 * Forwards a seek start with both positions made relative to [finish]
 * and clamped to the snippet's range.
 */
internal class ConcatenatedAnalyticsSeekStarted(
    private val begin: Long,
    private val finish: Long,
    private val end: Long
) : (AnalyticsListener, EventSnippet) -> Unit {
    /**
     * Example: begin 5000, finish 3000, end 12000, duration 6000 reports 2000 and 6000; positions
     * before finish become 0.
     */
    override fun invoke(it: AnalyticsListener, snippet: EventSnippet) = it.onSeekStarted(
        snippet,
        (begin - finish)
            .coerceAtLeast(0L)
            .coerceAtMost(snippet.duration),
        (end - finish)
            .coerceAtLeast(0L)
            .coerceAtMost(snippet.duration)
    )
}
