/*
 * Stateless singleton reporting a play mode change to the listener for a snippet.
 */
package com.naver.zentemex.analytics

internal object PlayModeChangedNotifier : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
            listener.onPlayModeChanged(snippet)

}
