/*
 * Holds one ZenteMexException and reports it, along with the given snippet, to the listener's
 * onLoadError callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.ZenteMexException

@Suppress("ClassName")
internal class ConcatenatedAnalyticsOnLoadError(
    private val error: ZenteMexException
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onLoadError(snippet, error)
    }
}
