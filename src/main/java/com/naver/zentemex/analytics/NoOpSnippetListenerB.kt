/*
 * Accepts a listener and snippet, does nothing, and so emits no callback.
 */
package com.naver.zentemex.analytics

internal object NoOpSnippetListenerB : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(p1: AnalyticsListener, p2: EventSnippet) {}
}
