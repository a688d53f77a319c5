/*
 * Captures a Long time and a Float level, passing both with the snippet to each listener's
 * onPumpingDetected.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal class ConcatenatedAnalyticsOnPumpingDetected(
    private val time: Long,
    private val level: Float
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onPumpingDetected(snippet, time, level)
    }
}
