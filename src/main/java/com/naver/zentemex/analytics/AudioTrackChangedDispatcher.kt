/*
 * Stateless singleton that forwards only the snippet to the audio-track-changed callback.
 */
package com.naver.zentemex.analytics

internal object AudioTrackChangedDispatcher : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onAudioTrackChanged(snippet)
}
