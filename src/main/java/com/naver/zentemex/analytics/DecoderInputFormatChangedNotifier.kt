/*
 * Holds one track and, when invoked with a listener and snippet, reports it as the new decoder
 * input format.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.quality.Track

internal class DecoderInputFormatChangedNotifier(
    private val track: Track
) : (AnalyticsListener, EventSnippet) -> Unit {

    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onDecoderInputFormatChanged(snippet, track)
    }
}
