/*
 * Tracks how far live playback lags behind the broadcast edge. At each lifecycle event it stores a
 * snapshot of duration minus position, then drifts that snapshot by the clock's elapsed value: the
 * lag grows while paused or buffering during a live broadcast, and shrinks while playing after the
 * broadcast has ended. The getter then drops lags below the minimum to zero and trims the rest by
 * the default offset.
 */
package com.naver.zentemex.live

import unnamed.PlayerApi.PlaybackState
import unnamed.Logger
import unnamed.ShiftClock
import unnamed.TimeFormatter

class BusyTimeShiftAdjuster(
    private val minTimeShiftForRealTimePlayback: Long,
    private val defaultTimeShiftForRealTimePlayback: Long
) : BaseTimeShiftAdjuster() {
    private val clock = ShiftClock()

    /**
     * Snapshot of the lag at the last estimate; the clock is reset at the same moment, so
     * elapsed() measures drift from this value.
     */
    private var _timeShift = 0L

    override val timeShift: Long
        get() {
            val timeShift = when (state) {
                PlaybackState.PLAYING -> {
                    if (broadcastEnded) {
                        // A finished broadcast has a fixed end, so playing it consumes the lag.
                        _timeShift - clock.elapsed()
                    } else {
                        _timeShift
                    }
                }
                PlaybackState.PAUSED,
                PlaybackState.BUFFERING -> {
                    if (broadcastEnded) {
                        _timeShift // 방송이 끝났을 경우 timeShift 는 변하지 않음.
                    } else {
                        // Example: a 10000 snapshot with 3000 elapsed while paused gives 13000,
                        // because the live edge keeps moving away.
                        _timeShift + clock.elapsed()
                    }
                }
                else -> // 그 외의 경우, 재생 중이 아니므로 timeShift 는 0 으로 처리.
                    0L
            }

            // minTimeShiftForRealTimePlayback 미만이면 0, 그 외에는 defaultTimeShiftForRealTimePlayback 만큼 줄인다.
            return if (timeShift < minTimeShiftForRealTimePlayback) {
                // Example with min 5000 and default 3000: a lag of 4000 gives 0, and 13000 gives
                // 10000.
                0L
            } else {
                (timeShift - defaultTimeShiftForRealTimePlayback).coerceAtLeast(0L)
            }
        }

    private fun estimateTimeShift(reason: String) {
        val timeShift = duration - position

        Logger.i(tag, "estimateTimeShift: timeShift=${TimeFormatter.format(timeShift)}, reason=`$reason`")

        // 기존의 Busy TimeShift 값을 reset 하여 수렴시킨다.
        when (state) {
            PlaybackState.BUFFERING,
            PlaybackState.PAUSED,
            PlaybackState.PLAYING -> {
                // The snapshot and the clock reset must happen together, or stale elapsed time
                // would be added to the fresh lag.
                _timeShift = timeShift
                clock.reset(true)
            }
            else -> {
                _timeShift = 0L
            }
        }
    }

    override fun onBroadcastEnded() {
        super.onBroadcastEnded()

        estimateTimeShift("broadcast-ended")
    }

    override fun onLoadCompleted() {
        // Once the broadcast has ended, load completions do not overwrite the snapshot taken at
        // the end.
        if (!broadcastEnded) {
            estimateTimeShift("load-completed")
        }
    }

    override fun onPlaybackStateChanged(state: PlaybackState, prevState: PlaybackState) {
        estimateTimeShift("state-changed")
    }

    override fun start(positionProvider: TimeShiftAdjuster.PositionProvider) {
        super.start(positionProvider)
        estimateTimeShift("start")
    }

    override fun stop() {
        super.stop()
        _timeShift = 0L
    }

}
