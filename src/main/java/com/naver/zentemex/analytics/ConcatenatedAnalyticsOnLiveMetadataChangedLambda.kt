/*
 * Captures nullable metadata of any type and forwards it unchanged, null included, with the
 * snippet to onLiveMetadataChanged.
 */
package com.naver.zentemex.analytics

internal class ConcatenatedAnalyticsOnLiveMetadataChangedLambda(private val metadata: Any?) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onLiveMetadataChanged(snippet, metadata)
}
