/*
 * Captures one Boolean flag and, when invoked, forwards it with the snippet to onBufferingStarted.
 */
package com.naver.zentemex.analytics

internal class ConcatenatedAnalyticsOnBufferingStartedLambda(private val flag: Boolean) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onBufferingStarted(snippet, flag)
}
