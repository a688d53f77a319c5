/*
 * Carries one captured undelivered event and hands it to the listener alongside whatever snippet
 * the caller supplies.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.AnalyticsEvent

internal class ConcatenatedAnalyticsUndeliveredAnalyticsEvent(
    private val event: AnalyticsEvent
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(it: AnalyticsListener, snippet: EventSnippet) = it.onUndeliveredAnalyticsEvent(snippet, event)
}
