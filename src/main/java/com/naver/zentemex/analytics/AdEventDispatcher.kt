/*
 * Holds one ad event and, when called with a listener and snippet, hands both to that listener's
 * ad-event callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.videoadvertise.AdEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class AdEventDispatcher(
    val event: AdEvent
) : Lambda<Unit>(2), Function2<AnalyticsListener, EventSnippet, Unit> {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onAdEvent(snippet, event)
}
