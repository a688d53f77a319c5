/*
 * Stores an analytics event and passes its elapsed time to the bandwidth-estimate callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.AnalyticsEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class BandwidthEstimateDispatcher(
    val event: AnalyticsEvent
) : Lambda<Unit>(2), Function2<AnalyticsListener, EventSnippet, Unit> {
    /**
     * Any event other than BandwidthEstimate throws ClassCastException here.
     */
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onBandwidthEstimate(snippet, (event as AnalyticsEvent.BandwidthEstimate).elapsedMs)
}
