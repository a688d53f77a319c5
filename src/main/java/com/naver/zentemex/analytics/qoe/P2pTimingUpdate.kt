/*
 * Turns a peer-network timing event into a stage call on the Event, flagged by whether the
 * timing's action is an end.
 */
package com.naver.zentemex.analytics.qoe

import com.naver.zentemex.player.AnalyticsEvent

internal class P2pTimingUpdate(
  private val analyticsEvent: AnalyticsEvent
) : (Event) -> Unit {

  override fun invoke(event: Event) {
    // The cast throws unless the stored event is a Timing; an End action gives true, any other
    // action false.
    val isEnd =
      (analyticsEvent as AnalyticsEvent.PeerNetwork.Timing).action is AnalyticsEvent.PeerNetwork.Action.End

    // Connector, IndexServer and LoadConfig each call their own stage method with the same isEnd
    // flag.
    when (val timing = analyticsEvent as AnalyticsEvent.PeerNetwork.Timing) {
      is AnalyticsEvent.PeerNetwork.Timing.Connector -> event.p2pConnector(isEnd)
      is AnalyticsEvent.PeerNetwork.Timing.IndexServer -> event.p2pIndexServer(isEnd)
      is AnalyticsEvent.PeerNetwork.Timing.LoadConfig -> event.p2pLoadConfig(isEnd)
      // The stream-server stage has no timing entry of its own in the QoE log.
      is AnalyticsEvent.PeerNetwork.Timing.StreamServer -> Unit
    }
  }
}
