/*
 * Captures a bandwidth and its low and high thresholds, then on invocation passes all three, in
 * that order, with the snippet to onBandwidthThresholdChanged.
 */
package com.naver.zentemex.analytics

internal class ConcatenatedAnalyticsOnBandwidthThresholdChangedLambda(
    private val bandwidth: Long,
    private val lowThreshold: Long,
    private val highThreshold: Long
) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onBandwidthThresholdChanged(snippet, bandwidth, lowThreshold, highThreshold)
}
