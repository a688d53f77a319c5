/*
 * Passes a peer-network warning's message to the Event it is invoked on.
 */
package com.naver.zentemex.analytics.qoe

import com.naver.zentemex.player.AnalyticsEvent

internal class P2pErrorUpdate(
  private val analyticsEvent: AnalyticsEvent
) : (Event) -> Unit {

  override fun invoke(event: Event) {
    // The cast throws unless the stored event is a PeerNetwork.ErrorWarning.
    event.p2pErrorWarning(
      (analyticsEvent as AnalyticsEvent.PeerNetwork.ErrorWarning).message
    )
  }
}
