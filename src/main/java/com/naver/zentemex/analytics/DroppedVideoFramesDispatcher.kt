/*
 * Unpacks dropped-frame count and elapsed time from a stored event into the dropped-video-frames
 * callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.AnalyticsEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class DroppedVideoFramesDispatcher(
    val event: AnalyticsEvent
) : Lambda<Unit>(2), Function2<AnalyticsListener, EventSnippet, Unit> {
    /**
     * Only a DroppedVideoFrames event passes the cast; the smart cast then covers elapsedMs.
     */
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onDroppedVideoFrames(
            snippet,
            (event as AnalyticsEvent.DroppedVideoFrames).count,
            event.elapsedMs
        )
}
