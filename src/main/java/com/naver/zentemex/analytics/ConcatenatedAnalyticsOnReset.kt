/*
 * Calls both reset callbacks on the listener: the deprecated snippet-only one first, then the one
 * taking the captured flag.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal class ConcatenatedAnalyticsOnReset(
    private val flag: Boolean
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        @Suppress("DEPRECATION")
        listener.onReset(snippet)
        listener.onReset(snippet, flag)
    }
}
