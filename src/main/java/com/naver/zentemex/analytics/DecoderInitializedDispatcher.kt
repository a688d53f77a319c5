/*
 * Unpacks decoder id, name and setup time from a stored event into the decoder-initialized
 * callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.AnalyticsEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class DecoderInitializedDispatcher(
    private val event: AnalyticsEvent
) : Lambda<Unit>(2), Function2<AnalyticsListener, EventSnippet, Unit> {
    /**
     * The cast smart-casts event, so later arguments read it directly; a non-DecoderInitialized
     * event throws ClassCastException.
     */
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onDecoderInitialized(
            snippet,
            (event as AnalyticsEvent.DecoderInitialized).decoderId,
            event.decoderName,
            event.initializationTimeMs
        )
}
