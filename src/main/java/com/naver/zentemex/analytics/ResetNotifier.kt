/*
 * Calls both onReset overloads in order, first the snippet-only one, then the one carrying the
 * flag.
 */
package com.naver.zentemex.analytics

internal class ResetNotifier(
        private val flag: Boolean
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onReset(snippet)
        listener.onReset(snippet, flag)
    }
}
