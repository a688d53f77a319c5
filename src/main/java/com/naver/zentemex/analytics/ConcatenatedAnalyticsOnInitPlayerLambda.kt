/*
 * Captures a ZenteMex player and forwards it with the snippet to the two-argument onInit overload.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.ZenteMex

internal class ConcatenatedAnalyticsOnInitPlayerLambda(private val player: ZenteMex) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onInit(snippet, player)
}
