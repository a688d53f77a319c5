/*
 * Takes a listener and snippet, then ignores both, notifying nothing at all.
 */
package com.naver.zentemex.analytics

internal object NoOpSnippetListenerA : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {}
}
