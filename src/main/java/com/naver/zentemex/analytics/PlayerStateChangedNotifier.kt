/*
 * Reports a captured player state to the listener, along with state-change info that is read from
 * the collector's player when invoked, not when constructed.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.ZenteMex

internal class PlayerStateChangedNotifier(
    private val state: ZenteMex.State,
    private val collector: AnalyticsCollector
) : (AnalyticsListener, EventSnippet) -> Unit {

    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onPlayerStateChanged(snippet, state, collector.player.stateChangeInfo())
    }
}
