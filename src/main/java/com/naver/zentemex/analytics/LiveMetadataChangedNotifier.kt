/*
 * Holds live metadata of any type, possibly null, and hands it unchanged to the listener with each
 * snippet.
 */
package com.naver.zentemex.analytics

internal class LiveMetadataChangedNotifier(
    private val metadata: Any?
) : (AnalyticsListener, EventSnippet) -> Unit {

    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onLiveMetadataChanged(snippet, metadata)
    }
}
