/*
 * Reports the start of a seek with its from and to positions, taken from a PlayerEvent.SeekStart,
 * plus a user-initiated flag given separately.
 */
package com.naver.zentemex.player

/**
 * 탐색이 시작되었을 때 이전 위치와 다음 위치를 전달합니다.
 */
internal class SeekStartedEvent(
    private val event: PlayerEvent,
    private val userInitiated: Boolean
) : (EventListener) -> Unit {
    fun dispatchSeekStarted(listener: EventListener) {
        // Cast once so that both positions come from the same event; any other subtype throws
        // here.
        val seekStart = event as PlayerEvent.SeekStart
        listener.onSeekStarted(seekStart.from, seekStart.to, userInitiated)
    }

    override fun invoke(listener: EventListener) {
        dispatchSeekStarted(listener)
    }
}
