/*
 * Estimates how far playback lags behind the live edge by sampling duration minus position on
 * start, load completion, broadcast end and each state change, then extrapolating between samples
 * with a stopwatch. While the broadcast is live, the lag stays at the sample during PLAYING and
 * grows by the elapsed time during PAUSED or BUFFERING. After the broadcast ends, PLAYING shrinks
 * it and pausing freezes it. Any other state reports zero.
 */
package com.naver.zentemex.live;

import com.naver.zentemex.logger.Logger;
import com.naver.zentemex.player.Player;
import com.naver.zentemex.utils.StopWatch;
import com.naver.zentemex.utils.TimeUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class BusyTimeShiftAdjuster extends BaseTimeShiftAdjuster {
    // time shifts below this value are played as live
    private final long minTimeShiftForRealTimePlayback;
    // subtracted from the estimated time shift
    private final long defaultTimeShiftForRealTimePlayback;

    // base time shift
    private long _timeShift = 0L;
    // busy clock for elapsed time
    private final StopWatch clock = new StopWatch();

    public BusyTimeShiftAdjuster(long minTimeShiftForRealTimePlayback, long defaultTimeShiftForRealTimePlayback) {
        this.minTimeShiftForRealTimePlayback = minTimeShiftForRealTimePlayback;
        this.defaultTimeShiftForRealTimePlayback = defaultTimeShiftForRealTimePlayback;
    }

    @Override
    public long getTimeShift() {
        long timeShift;
        switch (getState()) {
            case PLAYING: {
                if (getBroadcastEnded()) {
                    // After the broadcast ends, playing time is taken away from the sampled lag,
                    // because position now advances toward a fixed end.
                    timeShift = _timeShift - clock.elapsed();
                } else {
                    timeShift = _timeShift;
                }
                break;
            }
            case PAUSED:
            case BUFFERING: {
                if (getBroadcastEnded()) {
                    timeShift = _timeShift;
                } else {
                    timeShift = _timeShift + clock.elapsed();
                }
                break;
            }
            default:
                timeShift = 0L;
                break;
        }

        // 일정 시간 이하는 실시간 플레이로 판단한다.
        if (timeShift < minTimeShiftForRealTimePlayback) {
            return 0;
        }

        // The clamp keeps the result non-negative when the default offset is larger than a raw
        // value that has already passed the minimum.
        return Math.max(timeShift - defaultTimeShiftForRealTimePlayback, 0L);
    }

    @Override
    public void onLoadCompleted() {
        // broadcast end 상태에서는 더이상 갱신할 필요가 없다.
        if (getBroadcastEnded()) {
            return;
        }

        estimateTimeShift("load-completed");
    }

    @Override
    public void onBroadcastEnded() {
        super.onBroadcastEnded();

        estimateTimeShift("broadcast-ended");
    }

    @Override
    public void onPlaybackStateChanged(@NotNull Player.State previousState, @NotNull Player.State newState) {
        estimateTimeShift("state-changed");
    }

    @Override
    public void start(@NotNull PositionProvider positionProvider) {
        super.start(positionProvider);
        estimateTimeShift("start");
    }

    @Override
    public void stop() {
        super.stop();
        // Clearing the base means the next read extrapolates from zero until a new sample is
        // taken.
        _timeShift = 0L;
    }

    /**
     * Each sample replaces the base and restarts the clock, so the elapsed time always counts from
     * the most recent sample. In states other than the three active ones, the base is zeroed
     * instead.
     */
    private void estimateTimeShift(final String reason) {
        final long timeShift = getDuration() - getPosition();
        Logger.info(getTag(), "estimateTimeShift: timeShift=" + TimeUtilsKt.formatTime(timeShift, false, false) + ", reason=`" + reason + '`');

        switch (getState()) {
            case PLAYING:
            case PAUSED:
            case BUFFERING: {
                _timeShift = timeShift;
                clock.start(true);
                break;
            }
            default:
                _timeShift = 0L;
                break;
        }
    }
}
