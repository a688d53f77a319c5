/*
 * Captures a decoder type, a decoder name and an initialization time in milliseconds, then
 * forwards them in that order after the snippet to onDecoderInitialized.
 */
package com.naver.zentemex.analytics

internal class ConcatenatedAnalyticsOnDecoderInitializedLambda(
    private val decoderType: Int,
    private val decoderName: String,
    private val initializedTimeMs: Long
) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onDecoderInitialized(snippet, decoderType, decoderName, initializedTimeMs)
}
