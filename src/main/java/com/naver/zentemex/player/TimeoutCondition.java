/*
 * Condition that fires its callback once a set delay has passed after activation, timed through a
 * Handler on the main looper, and that can be cancelled before it fires.
 */
package com.naver.zentemex.player;

import android.os.Handler;
import android.os.Looper;

public final class TimeoutCondition extends BaseCondition implements Runnable {
    public final long timeoutMs;
    public final Handler handler;

    public TimeoutCondition(long j) {
        this.timeoutMs = j;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void cancel() {
        // Removes only a pending post; a callback that has already run is not undone.
        this.handler.removeCallbacks(this);
    }

    @Override
    public void onActivate(int i) {
        long j = this.timeoutMs;
        // A zero or negative timeout fires the callback at once on the calling thread instead of
        // posting it.
        if (j <= 0) {
            invokeCallback();
        } else {
            this.handler.postDelayed(this, j);
        }
    }

    @Override
    public void run() {
        invokeCallback();
    }

    @Override
    public String toString() {
        return "timeout=" + this.timeoutMs;
    }
}
