/*
 * Captures a Boolean flag and a ZenteMexException, then forwards both after the snippet to
 * onBufferingError, keeping the flag-then-error argument order.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.ZenteMexException

internal class ConcatenatedAnalyticsOnBufferingErrorLambda(
    private val flag: Boolean,
    private val error: ZenteMexException
) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onBufferingError(snippet, flag, error)
}
