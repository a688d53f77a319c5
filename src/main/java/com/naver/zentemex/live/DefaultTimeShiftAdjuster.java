/*
 * Tracks the lag behind the live edge. It recomputes a base only when marked invalid: initially,
 * after a seek, or after a position discontinuity whose reason is not 1 or 2. On each state change
 * or broadcast end it then starts, stops or leaves a stopwatch, choosing by the state being left
 * and by whether the broadcast has ended. getTimeShift extrapolates from the base and the
 * stopwatch. A seek drift lets the recompute predict the new lag from the previous one instead of
 * trusting duration minus position alone.
 */
package com.naver.zentemex.live;

import com.naver.zentemex.logger.Logger;
import com.naver.zentemex.player.Player;
import com.naver.zentemex.utils.StopWatch;
import com.naver.zentemex.utils.TimeUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class DefaultTimeShiftAdjuster extends BaseTimeShiftAdjuster {
    // time shifts below this value are played as live
    private final long minTimeShiftForRealTimePlayback;

    // base time shift
    private long _timeShift = 0L;
    // flag for recalculating timeShift
    private boolean invalidate = true;
    // stopwatch for elapsed time
    private StopWatch clock = new StopWatch();

    private long seekDrift = 0L;
    private String timeShiftReason = "";

    public DefaultTimeShiftAdjuster(long minTimeShiftForRealTimePlayback) {
        this.minTimeShiftForRealTimePlayback = minTimeShiftForRealTimePlayback;
    }

    @Override
    public long getTimeShift() {
        // A non-positive base means the live edge, so it is reported as 0 whatever the clock
        // shows.
        if (_timeShift <= 0) {
            return 0L;
        }
        if (getBroadcastEnded()) {
            // Example with base 10000 and elapsed 3000: this gives 7000 once the broadcast has
            // ended, and 13000 while it is live.
            return Math.max(_timeShift - clock.elapsed(), 0L);
        } else {
            return _timeShift + clock.elapsed();
        }
    }

    @Override
    public void onBroadcastEnded() {
        super.onBroadcastEnded();
        // The current state is passed as both old and new. A BUFFERING state therefore matches
        // neither inner branch and leaves the clock untouched.
        invalidateTimeShiftAndClock(getState(), getState());
    }

    @Override
    public void onPlaybackStateChanged(@NotNull Player.State previousState, @NotNull Player.State newState) {
        invalidateTimeShiftAndClock(previousState, newState);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Logger.debug(getTag(), "onPositionDiscontinuity: " + reason);
        // Reasons 1 and 2 keep the current base. Every other reason forces a recompute at the next
        // state change or broadcast end.
        switch (reason) {
            case 1:
            case 2:
                break;

            default:
                invalidate = true;
                break;
        }
    }

    @Override
    public void onSeekBy(long drift) {
        // Drifts of magnitude 500 or less count as no seek, so the recompute falls back to
        // duration minus position. For example, -300 becomes 0, while -2000 is kept. The logged
        // time shift is still the one computed from the old base.
        seekDrift = (Math.abs(drift) > 500L) ? drift : 0L;
        Logger.debug(getTag(), "onSeek: " + TimeUtilsKt.formatTime(seekDrift, false, true) + ", timeShift=" + TimeUtilsKt.formatTime(getTimeShift(), false, false));
        invalidate = true;
    }

    private void invalidateTimeShiftAndClock(Player.State previousState, Player.State newState) {
        // The base is recomputed only when invalid. The clock is then reset so elapsed time counts
        // from the new base, and the drift is cleared so each seek is applied once.
        if (invalidate) {
            _timeShift = computeTimeShift();
            if (Logger.isLogcatEnabled()) {
                Logger.info(getTag(), "computeTimeShift: timeShift=" + ((_timeShift == 0L) ? "EDGE" : TimeUtilsKt.formatTime(_timeShift, false, false)) + ", seekDrift=" + TimeUtilsKt.formatTime(seekDrift, false, true) + ", `" + timeShiftReason + '`');
            }
            clock.reset();

            invalidate = false;
            seekDrift = 0L;
        }

        Logger.info(getTag(), "adjust: " + previousState + " <- " + newState + ", broadcastEnded=" + getBroadcastEnded());
        if (getBroadcastEnded()) {
            switch (previousState) {
                case PLAYING: {
                    if (_timeShift == 0) {
                        // 순간적으로 timeShift가 0 일 수 있다.
                        // 이 경우 라이브 엣지 동작을 막기 위해 timeShift를 1 이상으로 변경해줘야 한다.
                        _timeShift = 1;
                    }
                    clock.start(false);
                    break;
                }
                case BUFFERING: {
                    if (newState == Player.State.PLAYING) {
                        clock.start(false);
                    } else if (newState == Player.State.PAUSED) {
                        clock.stop();
                    }
                    break;
                }
                case PAUSED: {
                    clock.stop();
                    break;
                }
                // Leaving FINISHED zeros the base, so getTimeShift reports 0 until the next
                // recompute.
                case FINISHED: {
                    _timeShift = 0L;
                    break;
                }
                default:
                    break;
            }
        } else {
            switch (previousState) {
                case PLAYING: {
                    clock.stop();
                    break;
                }
                case BUFFERING: {
                    if (newState == Player.State.PLAYING) {
                        clock.stop();
                    } else if (newState == Player.State.PAUSED) {
                        clock.start(false);
                    }
                    break;
                }
                case PAUSED: {
                    if (_timeShift == 0) {
                        // 순간적으로 timeShift가 0 일 수 있다.
                        // 이 경우 라이브 엣지 동작을 막기 위해 timeShift를 1 이상으로 변경해줘야 한다.
                        _timeShift = 1;
                    }
                    clock.start(false);
                    break;
                }
                case FINISHED: {
                    _timeShift = 0L;
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * With a seek, the expected lag is the previous reported lag minus the drift. Example with
     * minimum 3000: previous 10000 and drift -5000 give an expected 15000. If the actual distance
     * is 14000, the gap of 1000 is under the minimum, so 15000 is returned.
     */
    private long computeTimeShift() {
        if (seekDrift == 0) {
            return computeDefaultTimeShift(this, getDuration() - getPosition());
        }
        // This is read before the base is reassigned, so it is the lag just before the seek,
        // including clock time.
        final long prevTimeShift = getTimeShift();
        if (isInLiveEdge(prevTimeShift) && isToTheFuture(seekDrift)) {
            timeShiftReason = "ignored: was in live edge & seek to future";
            return 0L;
        }
        final long curDistance = Math.max(getDuration() - getPosition(), 0L);
        final long expectedDistance = Math.max(prevTimeShift + -seekDrift, 0L);
        if (isInLiveEdge(curDistance) && isInLiveEdge(expectedDistance)) {
            timeShiftReason = "edge beyond doubt!";
            return 0L;
        } else if (Math.abs(curDistance - expectedDistance) < minTimeShiftForRealTimePlayback) {
            timeShiftReason = "by expectation";
            // Expected lags under 500 are treated as the edge and return 0.
            final Long edgeShift = (expectedDistance >= 500) ? expectedDistance : null;
            return (edgeShift != null) ? edgeShift : 0L;
        } else {
            // When prediction and actual distance disagree by at least the minimum, the prediction
            // is dropped.
            return computeDefaultTimeShift(this, getDuration() - getPosition());
        }
    }

    /**
     * Distances below the minimum return 0. Larger distances return themselves. Each branch
     * records its reason for the log in the caller.
     */
    private static long computeDefaultTimeShift(DefaultTimeShiftAdjuster $this, long distance) {
        if (distance < $this.minTimeShiftForRealTimePlayback) {
            $this.timeShiftReason = "near edge (< " + $this.minTimeShiftForRealTimePlayback + ')';
            return 0;
        }
        $this.timeShiftReason = "somewhere in the past";
        return Math.max(distance, 0L);
    }

    private boolean isToTheFuture(long driftMs) {
        return driftMs > 0;
    }

    /**
     * Only exactly zero counts as the edge. This works because near-edge distances are already
     * turned into 0 when the base is computed.
     */
    private boolean isInLiveEdge(long distance) {
        return distance == 0L;
    }
}
