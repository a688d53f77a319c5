/*
 * Captures one ad event so that a later call with a listener and snippet forwards it to onAdEvent.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.videoadvertise.AdEvent

internal class ConcatenatedAnalyticsOnAdEventLambda(private val event: AdEvent) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onAdEvent(snippet, event)
}
