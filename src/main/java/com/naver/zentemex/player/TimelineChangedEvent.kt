/*
 * Tells a listener that the timeline changed and whether the player is playing an ad.
 */
package com.naver.zentemex.player

/**
 * 타임라인 구성 변화를 알립니다.
 */
internal class TimelineChangedEvent(private val player: ZenteMexImpl) :
    (EventListener) -> Unit {
    fun dispatchTimelineChanged(listener: EventListener) {
        // The flag is read at dispatch time, so each listener sees the player's ad state at that
        // moment.
        listener.onTimelineChanged(player.isPlayingAd)
    }

    override fun invoke(listener: EventListener) {
        dispatchTimelineChanged(listener)
    }
}
