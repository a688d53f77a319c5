/*
 * Captures the normalizer mode and gain when built, then forwards both with the snippet to each
 * listener's onNormalizerConfigured callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.audio.AudioNormalizeParams

@Suppress("ClassName")
internal class ConcatenatedAnalyticsOnNormalizerConfigured(
    private val mode: AudioNormalizeParams.Mode,
    private val gain: Float
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onNormalizerConfigured(snippet, mode, gain)
    }
}
