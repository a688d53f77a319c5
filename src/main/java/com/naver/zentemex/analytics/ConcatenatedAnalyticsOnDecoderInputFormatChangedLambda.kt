/*
 * Captures a Track at construction; invoking the instance with a listener and snippet forwards
 * that track to onDecoderInputFormatChanged.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.quality.Track

internal class ConcatenatedAnalyticsOnDecoderInputFormatChangedLambda(private val track: Track) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onDecoderInputFormatChanged(snippet, track)
}
