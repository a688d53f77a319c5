/*
 * Forwards the dimension carried by a dimension player event to a listener. Invoking the object is
 * the same as calling its dispatch method.
 */
package com.naver.zentemex.player

/**
 * 화면 크기 변화를 전달합니다.
 */
internal class DimensionChangedEvent(private val event: PlayerEvent) :
    (EventListener) -> Unit {
    fun dispatchDimensionChanged(listener: EventListener) {
        listener.onDimensionChanged((event as PlayerEvent.Dimension).dimension)
    }

    override fun invoke(listener: EventListener) {
        dispatchDimensionChanged(listener)
    }
}
