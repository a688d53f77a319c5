/*
 * Unpacks track, start and end times from a stored event into the downstream-changed callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.AnalyticsEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class DownstreamChangedDispatcher(
    val event: AnalyticsEvent
) : Lambda<Unit>(2), Function2<AnalyticsListener, EventSnippet, Unit> {
    /**
     * The first cast smart-casts event for startMs and endMs; other subtypes throw
     * ClassCastException.
     */
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onDownstreamChanged(
            snippet,
            (event as AnalyticsEvent.DownstreamChanged).track,
            event.startMs,
            event.endMs
        )
}
