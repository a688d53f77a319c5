/*
 * Takes the same four captured values as the error-recovered variant (error, Int type code,
 * millisecond time and ErrorInterceptor) but forwards them after the snippet to onInterceptError
 * instead.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.ErrorInterceptor

internal class ConcatenatedAnalyticsOnInterceptErrorLambda(
    private val error: Throwable,
    private val errorType: Int,
    private val timeMs: Long,
    private val interceptor: ErrorInterceptor
) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onInterceptError(snippet, error, errorType, timeMs, interceptor)
}
