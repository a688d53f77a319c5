/*
 * Measures how long playback has been running, with separate stopwatches for foreground and
 * background so only the active one is reported. updateState gets the player state and background
 * flag. Going from background to foreground resets the background watch, and going the other way
 * stops the foreground one. Then PLAYING starts the active watch and any other state stops it.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.Clock
import com.naver.zentemex.utils.DefaultClock
import com.naver.zentemex.utils.StopWatch

class WatchingTimeClock(clock: Clock = DefaultClock()) {
    private val foregroundStopWatch = StopWatch(clock)
    private val backgroundStopWatch = StopWatch(clock)
    private var currentStopWatch = foregroundStopWatch

    /**
     * Reads only the active stopwatch, so time kept by the other one is not included.
     */
    val watchingTime: Long
        get() = currentStopWatch.elapsed()

    fun updateState(state: ZenteMex.State, isBackground: Boolean) {
        val newStopWatch = if (isBackground) {
            backgroundStopWatch
        } else {
            foregroundStopWatch
        }
        if (currentStopWatch != newStopWatch) {
            if (currentStopWatch == backgroundStopWatch) {
                // background -> foreground
                currentStopWatch.reset()
            } else {
                // foreground -> background
                currentStopWatch.stop()
            }
            currentStopWatch = newStopWatch
        }
        if (state == ZenteMex.State.PLAYING) {
            currentStopWatch.start(false)
        } else {
            currentStopWatch.stop()
        }
    }

    fun reset() {
        foregroundStopWatch.reset()
        backgroundStopWatch.reset()
    }
}
