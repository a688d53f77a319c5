/*
 * Holds one ad error and, when called with a listener and snippet, hands both to that listener's
 * ad-error callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.videoadvertise.AdErrorEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class AdErrorDispatcher(
    val event: AdErrorEvent,
) : Lambda<Unit>(2), Function2<AnalyticsListener, EventSnippet, Unit> {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onAdError(snippet, event)
}
