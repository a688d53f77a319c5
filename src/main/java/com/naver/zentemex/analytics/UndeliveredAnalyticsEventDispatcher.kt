/*
 * Holds an analytics event of any subtype and, with no cast, forwards it with the snippet to the
 * undelivered-event callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.AnalyticsEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class UndeliveredAnalyticsEventDispatcher(
    private val event: AnalyticsEvent
) : Lambda<Unit>(2), Function2<AnalyticsListener, EventSnippet, Unit> {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onUndeliveredAnalyticsEvent(snippet, event)
}
