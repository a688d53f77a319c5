/*
 * Captures a bandwidth value at construction and forwards it with the snippet to
 * onBandwidthEstimate when invoked.
 */
package com.naver.zentemex.analytics

internal class ConcatenatedAnalyticsOnBandwidthEstimateLambda(private val bandwidth: Long) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onBandwidthEstimate(snippet, bandwidth)
}
