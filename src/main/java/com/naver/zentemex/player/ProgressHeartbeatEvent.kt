/*
 * Takes position, duration and buffered position at construction and delivers those same three
 * values, in that order, to each listener it is invoked with.
 */
package com.naver.zentemex.player

/**
 * 재생 진행 상황을 리스너에 전달하는 하트비트 이벤트입니다.
 */
internal class ProgressHeartbeatEvent(
    private val position: Long,
    private val duration: Long,
    private val bufferedPosition: Long
) : (EventListener) -> Unit {
    fun dispatchProgress(listener: EventListener) {
        listener.onProgress(position, duration, bufferedPosition)
    }

    override fun invoke(listener: EventListener) {
        dispatchProgress(listener)
    }
}
