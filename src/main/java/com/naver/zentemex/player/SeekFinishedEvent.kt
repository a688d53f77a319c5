/*
 * Reports a finished seek to a listener, with the final position from a seek-finished player event
 * and whether the user started the seek.
 */
package com.naver.zentemex.player

/**
 * 탐색 완료 사실과 최종 위치를 전달합니다.
 */
internal class SeekFinishedEvent(
    private val event: PlayerEvent,
    private val userInitiated: Boolean
) : (EventListener) -> Unit {
    fun dispatchSeekFinished(listener: EventListener) {
        listener.onSeekFinished((event as PlayerEvent.SeekFinished).position, userInitiated)
    }

    override fun invoke(listener: EventListener) {
        dispatchSeekFinished(listener)
    }
}
