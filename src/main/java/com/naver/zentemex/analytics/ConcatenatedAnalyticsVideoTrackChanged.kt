/*
 * A stateless singleton that relays a video track change, passing the listener nothing but the
 * snippet.
 */
package com.naver.zentemex.analytics

internal object ConcatenatedAnalyticsVideoTrackChanged : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(it: AnalyticsListener, snippet: EventSnippet) = it.onVideoTrackChanged(snippet)
}
