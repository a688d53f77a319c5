/*
 * A shared stateless object that reports a volume change, handing the listener only the snippet.
 */
package com.naver.zentemex.analytics

internal object ConcatenatedAnalyticsVolumeChanged : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(it: AnalyticsListener, snippet: EventSnippet) = it.onVolumeChanged(snippet)
}
