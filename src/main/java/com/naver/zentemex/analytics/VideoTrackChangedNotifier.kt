/*
 * Stateless singleton reporting a video track change to the listener for a snippet.
 */
package com.naver.zentemex.analytics

internal object VideoTrackChangedNotifier : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onVideoTrackChanged(snippet)
}
