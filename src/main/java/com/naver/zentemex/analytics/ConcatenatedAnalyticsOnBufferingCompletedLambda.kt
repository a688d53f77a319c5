/*
 * Captures one Boolean flag and, when invoked, forwards it with the snippet to
 * onBufferingCompleted.
 */
package com.naver.zentemex.analytics

internal class ConcatenatedAnalyticsOnBufferingCompletedLambda(private val flag: Boolean) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onBufferingCompleted(snippet, flag)
}
