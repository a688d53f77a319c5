/*
 * Stateless singleton function that forwards the given event snippet straight to the listener's
 * onPlaybackSpeedChanged callback.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal object ConcatenatedAnalyticsOnPlaybackSpeedChanged : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onPlaybackSpeedChanged(snippet)
    }
}
