/*
 * Measures the time elapsed since the last onPausedUnexpectedly call. A stored timestamp of 0
 * means no pause is pending, and onSynced restores that state.
 */
package com.naver.workson.pure.service;

public class VideoPartyCorrector {
    public long mUnexpectedlyPausedMilliSec = 0;

    public VideoPartyCorrector() {}

    public VideoPartyCorrector(int ignored) {}

    public void onPausedUnexpectedly() {
        mUnexpectedlyPausedMilliSec = System.currentTimeMillis();
    }

    public long getPausedMilliSecTime() {
        if (mUnexpectedlyPausedMilliSec == 0) {
            return 0;
        }
        // Example: paused at 1000 ms and read at 4500 ms gives 3500.
        return System.currentTimeMillis() - mUnexpectedlyPausedMilliSec;
    }

    public void onSynced() {
        mUnexpectedlyPausedMilliSec = 0;
    }
}
