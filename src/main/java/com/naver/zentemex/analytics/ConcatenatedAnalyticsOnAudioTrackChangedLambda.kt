/*
 * Stateless singleton that forwards only the snippet to the listener's onAudioTrackChanged
 * callback.
 */
package com.naver.zentemex.analytics

internal object ConcatenatedAnalyticsOnAudioTrackChangedLambda : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onAudioTrackChanged(snippet)
}
