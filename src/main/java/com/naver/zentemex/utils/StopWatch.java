/*
 * Measures elapsed time across several start/stop intervals using an injectable Clock. A startTime
 * of 0 marks the watch as stopped, and accumulated holds the total of the finished intervals.
 */
package com.naver.zentemex.utils;

import org.jetbrains.annotations.NotNull;

public final class StopWatch {

    @NotNull
    public final Clock clock;
    public static void start$default(StopWatch stopWatch, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        stopWatch.start(z);
    }

    public final long now() {
        return this.clock.currentTime();
    }

    public long startTime;

    public long accumulated;

    public StopWatch(@NotNull Clock clock) {
        this.clock = clock;
    }

    /**
     * Adds the running interval to the accumulated time. Started at 100, stopped at 150, restarted
     * at 200 and read at 230, it gives 50 + 30 = 80.
     */
    public final long elapsed() {
        return this.accumulated + (this.startTime > 0 ? now() - this.startTime : 0L);
    }

    public final void stop() {
        if (this.startTime == 0) {
            return;
        }
        this.accumulated += now() - this.startTime;
        this.startTime = 0L;
    }

    /**
     * Starting while already running keeps the original start time. When z is true, accumulated
     * time is cleared first.
     */
    public final void start(boolean z) {
        if (z) {
            reset();
        }
        if (this.startTime > 0) {
            return;
        }
        this.startTime = now();
    }

    public final void reset() {
        this.startTime = 0L;
        this.accumulated = 0L;
    }

    public StopWatch() {
        this(new DefaultClock());
    }
}
