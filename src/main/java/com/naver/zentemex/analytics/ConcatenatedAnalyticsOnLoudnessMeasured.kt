/*
 * Captures three loudness floats at construction and forwards them in the same order, with the
 * snippet, to onLoudnessMeasured.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal class ConcatenatedAnalyticsOnLoudnessMeasured(
    private val first: Float,
    private val second: Float,
    private val third: Float
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onLoudnessMeasured(snippet, first, second, third)
    }
}
