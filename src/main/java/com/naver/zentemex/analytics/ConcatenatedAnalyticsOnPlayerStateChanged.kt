/*
 * Captures a player state and an optional, possibly null, error, then forwards both unchanged with
 * the snippet to each listener's onPlayerStateChanged.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException

@Suppress("ClassName")
internal class ConcatenatedAnalyticsOnPlayerStateChanged(
    private val state: ZenteMex.State,
    private val error: ZenteMexException?
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onPlayerStateChanged(snippet, state, error)
    }
}
