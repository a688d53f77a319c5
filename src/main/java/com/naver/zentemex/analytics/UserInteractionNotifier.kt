/*
 * Holds one interaction string and reports it with each snippet through the listener's
 * user-interaction callback.
 */
package com.naver.zentemex.analytics

internal class UserInteractionNotifier(private val interaction: String) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onUserInteraction(snippet, interaction)
    }
}
