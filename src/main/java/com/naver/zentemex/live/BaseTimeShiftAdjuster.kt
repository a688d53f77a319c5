/*
 * Holds the state shared by time-shift adjusters: the position provider, the last playback state
 * and whether the broadcast has ended. duration and position read through the provider and return
 * 0 before start. Calling start a second time calls stop first. A state change reaches the
 * two-argument hook only when it differs from the stored state, and the previous state is passed
 * along.
 */
package com.naver.zentemex.live

import androidx.annotation.CallSuper
import com.naver.zentemex.player.Player

/**
 * TimeShiftAdjuster 의 스켈레톤 클래스
 */
abstract class BaseTimeShiftAdjuster : TimeShiftAdjuster {
    val tag by lazy { this.javaClass.simpleName }
    private var positionProvider: TimeShiftAdjuster.PositionProvider? = null
    var state = Player.State.IDLE
    val duration: Long get() = positionProvider?.duration ?: 0L
    val position: Long get() = positionProvider?.position ?: 0L
    var broadcastEnded = false

    @CallSuper
    override fun start(positionProvider: TimeShiftAdjuster.PositionProvider) {
        if (this.positionProvider != null) {
            stop()
        }
        this.positionProvider = positionProvider
    }

    @CallSuper
    override fun stop() {
    }

    override fun onLoadCompleted() {
    }

    @CallSuper
    override fun onBroadcastEnded() {
        broadcastEnded = true
    }

    @CallSuper
    override fun onPlaybackStateChanged(state: Player.State) {
        if (this.state == state) {
            return
        }
        val prev = this.state
        this.state = state
        onPlaybackStateChanged(state, prev)
    }

    open fun onPlaybackStateChanged(state: Player.State, prev: Player.State) {

    }
}
