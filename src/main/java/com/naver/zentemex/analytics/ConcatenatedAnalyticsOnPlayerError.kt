/*
 * Holds one ZenteMexException and reports it, along with the given snippet, to the listener's
 * onPlayerError callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.ZenteMexException

@Suppress("ClassName")
internal class ConcatenatedAnalyticsOnPlayerError(
    private val error: ZenteMexException
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onPlayerError(snippet, error)
    }
}
