/*
 * Holds one ZenteMexException captured at construction and reports it, along with the given
 * snippet, to the listener's onQualityChangeError callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.ZenteMexException

@Suppress("ClassName")
internal class ConcatenatedAnalyticsOnQualityChangeError(
    private val error: ZenteMexException
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onQualityChangeError(snippet, error)
    }
}
