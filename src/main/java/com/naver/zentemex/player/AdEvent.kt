/*
 * Turns an ad player event into a callable that forwards its ad payload to a listener.
 */
package com.naver.zentemex.player

/**
 * 광고 이벤트를 전달합니다.
 */
internal class AdEvent(private val event: PlayerEvent) :
    (EventListener) -> Unit {
    fun dispatchAdEvent(listener: EventListener) {
        // The event must be PlayerEvent.Ad, or this cast throws.
        listener.onAdEvent((event as PlayerEvent.Ad).adEvent)
    }

    override fun invoke(listener: EventListener) {
        dispatchAdEvent(listener)
    }
}
