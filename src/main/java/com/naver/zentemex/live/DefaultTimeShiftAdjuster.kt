/*
 * Tracks how far live playback lags behind the live edge. Seeks and position discontinuities only
 * mark the value stale. The next playback state change or broadcast end recomputes it from
 * duration, position and any recorded seek offset, then resets a stopwatch. Between recomputations
 * getTimeShift extrapolates from that stopwatch: while live, paused time adds to the shift, and
 * after the broadcast ends, playing time subtracts from it.
 */
package com.naver.zentemex.live

import kotlin.math.abs
import unnamed.Logger
import unnamed.Playback
import unnamed.Stopwatch
import unnamed.formatAsTime

/**
 * Any shift below minTimeShiftForRealTimePlayback counts as the live edge and is reported as zero.
 */
class DefaultTimeShiftAdjuster(private val minTimeShiftForRealTimePlayback: Long) : BaseTimeShiftAdjuster() {
    private var _timeShift: Long = 0
    /**
     * Signed offset from onSeekBy, where positive means toward the future; the next recomputation
     * uses it and clears it.
     */
    private var seekDrift: Long = 0
    /**
     * Starts true so the first state change computes a shift.
     */
    private var invalidate: Boolean = true
    private var clock = Stopwatch()
    /**
     * Read only by the verbose log.
     */
    private var timeShiftReason: String = ""

    private fun computeTimeShift(): Long {
        val resolveTimeShift = { ts: Long ->
            if (ts < minTimeShiftForRealTimePlayback) {
                timeShiftReason = "near edge (< $minTimeShiftForRealTimePlayback)"

                0L
            } else {
                timeShiftReason = "somewhere in the past"

                ts.coerceAtLeast(0)
            }
        }

        // With no seek pending the position decides: with a minimum of 3000, duration 60000 and
        // position 58000 give 2000, which becomes the edge, 0.
        if (seekDrift == 0L) {
            return resolveTimeShift(duration - position)
        }

        // The shift as reported just before this recomputation, including time the stopwatch has
        // counted.
        val computedTimeShift = timeShift

        if (isInLiveEdge(computedTimeShift) && isToTheFuture(seekDrift)) {
            timeShiftReason = "ignored: was in live edge & seek to future"

            return 0
        }

        val tsToBePlay = (duration - position).coerceAtLeast(0)
        // Subtracting the drift means a seek back by 5000 from a shift of 10000 expects 15000.
        val tsToBePlayIfGivenSeekSucceed = (computedTimeShift + -seekDrift).coerceAtLeast(0)

        if (isInLiveEdge(tsToBePlay) && isInLiveEdge(tsToBePlayIfGivenSeekSucceed)) {
            timeShiftReason = "edge beyond doubt!"

            return 0
        }

        // If the measured lag agrees with the expectation within the minimum, the expectation
        // wins: 14000 measured against 15000 expected returns 15000. A result under 500 becomes
        // the edge.
        if (abs(tsToBePlay - tsToBePlayIfGivenSeekSucceed) < minTimeShiftForRealTimePlayback) {
            timeShiftReason = "by expectation"

            return tsToBePlayIfGivenSeekSucceed.takeIf { it >= 500 } ?: 0
        }

        // Measurement and expectation disagree, so the position decides.
        return resolveTimeShift(duration - position)
    }

    private fun invalidateTimeShiftAndClock(state: Playback.State, prevState: Playback.State) {
        if (invalidate) {
            _timeShift = computeTimeShift()

            if (Logger.isVerbose()) {
                Logger.verbose(
                    tag, "computeTimeShift: " +
                        "timeShift=${if (_timeShift == 0L) "EDGE" else _timeShift.formatAsTime()}, " +
                        "seekDrift=${seekDrift.formatAsTime(signed = true)}, " +
                        "`$timeShiftReason`"
                )
            }

            // Elapsed time must count from the new base, or the old interval would be applied
            // twice.
            clock.reset()
            invalidate = false
            seekDrift = 0
        }

        Logger.verbose(tag, "adjust: $state <- $prevState, broadcastEnded=$broadcastEnded")

            // After the broadcast ends the clock runs only while playing, shrinking the shift
            // toward the end.
            if (broadcastEnded) {
                when (state) {
                    Playback.State.PLAYING -> {
                        if (_timeShift == 0L) {
                            // a non-zero time shift keeps the clock counting
                            _timeShift = 1
                        }
                        clock.start()
                    }
                    Playback.State.BUFFERING -> {
                        when (prevState) {
                            Playback.State.PLAYING -> clock.start()
                            Playback.State.PAUSED -> clock.pause()
                            else -> {
                            }
                        }
                    }
                    Playback.State.PAUSED -> clock.pause()
                    else -> {
                    }
                }
            } else {
                // While live the clock runs only while paused, since playing keeps a constant lag.
                when (state) {
                    Playback.State.PLAYING -> clock.pause()
                    Playback.State.BUFFERING -> {
                        when (prevState) {
                            Playback.State.PLAYING -> clock.pause()
                            Playback.State.PAUSED -> clock.start()
                            else -> {
                            }
                        }
                    }
                    Playback.State.PAUSED -> {
                        // getTimeShift ignores the clock while the base is zero, so a base of 1
                        // lets paused time build up.
                        if (_timeShift == 0L) {
                            _timeShift = 1
                        }

                        clock.start()
                    }
                    else -> {
                    }
                }
            }
        }

    /**
     * Returns `true` if `ts` is zero.
     */
    private inline fun isInLiveEdge(ts: Long): Boolean = ts == 0L

    /**
     * Returns `true` if seekDrift is greater than 0.
     */
    private inline fun isToTheFuture(seekDrift: Long) = seekDrift > 0

    /**
     * A zero base always reports the edge, whatever the stopwatch holds.
     */
    override fun getTimeShift(): Long = if (_timeShift > 0) {
        if (broadcastEnded) {
            (_timeShift - clock.elapsed()).coerceAtLeast(0)
        } else {
            _timeShift + clock.elapsed()
        }
    } else {
        0
    }

    override fun onPositionDiscontinuity(reason: Int) {
        Logger.debug(tag, "onPositionDiscontinuity: $reason")
        invalidate = true
    }

    override fun onPlaybackStateChanged(state: Playback.State, prevState: Playback.State) {
        invalidateTimeShiftAndClock(state, prevState)
    }

    override fun onBroadcastEnded() {
        super.onBroadcastEnded()

        // Passing the current state as both arguments makes the BUFFERING branches take no action.
        invalidateTimeShiftAndClock(state, state)
    }

    override fun onSeekBy(offset: Long) {
        // Offsets within ±500 count as no seek, so 300 becomes 0 while -2000 is kept.
        seekDrift = offset.takeUnless { abs(offset) <= 500 } ?: 0
        Logger.debug(tag, "onSeek: ${seekDrift.formatAsTime(signed = true)}, timeShift=${timeShift.formatAsTime()}")
        invalidate = true
    }

}
