/*
 * Captures the error, its Int type code, a time in milliseconds and the ErrorInterceptor, then
 * forwards all four after the snippet to onErrorRecovered in the same order.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.ErrorInterceptor

internal class ConcatenatedAnalyticsOnErrorRecoveredLambda(
    private val error: Throwable,
    private val errorType: Int,
    private val timeMs: Long,
    private val interceptor: ErrorInterceptor
) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onErrorRecovered(snippet, error, errorType, timeMs, interceptor)
}
