package com.naver.zentemex.live

import unnamed.ZenteMex

/**
 * 재생 위치에 따라 time shift 를 보정한다.
 */
interface TimeShiftAdjuster {

    /**
     * 보정된 time shift 값.
     */
    val timeShift: Long

    /**
     * [PositionProvider]와 연동한다.
     */
    fun start(positionProvider: PositionProvider)

    /**
     * 연동을 해제한다.
     */
    fun stop()

    /**
     * 재생 위치가 [offset] 만큼 이동되었을 때.
     */
    fun onSeekBy(offset: Long) {}

    /**
     * 방송이 종료되었을 때.
     */
    fun onBroadcastEnded() {}

    /**
     * contents 로딩이 완료되었을 때.
     */
    fun onLoadCompleted() {}

    /**
     * 플레이어의 상태 변화.
     */
    fun onPlaybackStateChanged(state: ZenteMex.State) {}

    /**
     * Called on a position discontinuity with the player's reason code. Like the other callbacks,
     * the default does nothing, so an implementation must supply only timeShift, start and stop.
     */
    fun onPositionDiscontinuity(reason: Int) {}

    // region Nested Classes

    /**
     * position/duration 을 전달하기 위한 contract.
     */
    interface PositionProvider {
        val position: Long
        val duration: Long
    }

    // endregion

}
