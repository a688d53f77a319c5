/*
 * Turns stored load info into a MaybeSlowDownload event and reports it through the
 * undelivered-event callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.MediaLoadEventInfo
import com.naver.zentemex.player.AnalyticsEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class UndeliveredMaybeSlowDownloadDispatcher(
    val info: MediaLoadEventInfo
) : Lambda<Unit>(2), Function2<AnalyticsListener, EventSnippet, Unit> {
    /**
     * Each invoke builds a fresh event from uri, load duration, bytes loaded and elapsed realtime,
     * in constructor order.
     */
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onUndeliveredAnalyticsEvent(
            snippet,
            AnalyticsEvent.MaybeSlowDownload(info.uri, info.loadDurationMs, info.bytesLoaded, info.elapsedRealtimeMs)
        )
}
