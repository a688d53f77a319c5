/*
 * Passes the captured interaction string unchanged to the listener, together with the snippet
 * given at call time.
 */
package com.naver.zentemex.analytics

internal class ConcatenatedAnalyticsUserInteraction(
    private val interaction: String
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(it: AnalyticsListener, snippet: EventSnippet) = it.onUserInteraction(snippet, interaction)
}
