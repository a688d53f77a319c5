/*
 * Reports a live latency change to a listener, passing the mode and the label from one
 * PlayerEvent.LiveLatencyChanged.
 */
package com.naver.zentemex.player

/**
 * 지연 모드 변경을 리스너로 전파하는 이벤트입니다.
 */
internal class LiveLatencyChangedEvent(private val event: PlayerEvent) :
    (EventListener) -> Unit {
    fun dispatchLiveLatencyChanged(listener: EventListener) {
        // Cast once so that mode and label come from the same event; any other subtype throws
        // here.
        val latencyChanged = event as PlayerEvent.LiveLatencyChanged
        listener.onLiveLatencyChanged(latencyChanged.mode, latencyChanged.label)
    }

    override fun invoke(listener: EventListener) {
        dispatchLiveLatencyChanged(listener)
    }
}
