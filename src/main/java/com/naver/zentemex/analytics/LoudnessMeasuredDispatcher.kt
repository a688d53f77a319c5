/*
 * Unpacks integrated, momentary and short-term values from a stored event into the
 * loudness-measured callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.AnalyticsEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class LoudnessMeasuredDispatcher(
    private val event: AnalyticsEvent
) : Lambda<Unit>(2), Function2<AnalyticsListener, EventSnippet, Unit> {
    /**
     * Argument order fixes integrated, momentary, shortTerm; the cast requires a LoudnessMeasured
     * event or throws ClassCastException.
     */
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onLoudnessMeasured(
            snippet,
            (event as AnalyticsEvent.LoudnessMeasured).integrated,
            event.momentary,
            event.shortTerm
        )
}
