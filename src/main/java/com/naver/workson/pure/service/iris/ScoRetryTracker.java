package com.naver.workson.pure.service.iris;

// Times of recent SCO audio drops, kept as a ring buffer
public final class ScoRetryTracker {
    /**
     * Counts drops since the last reset; the slot written is index % timestamps.length.
     */
    public int index;
    /**
     * Three slots: a third drop within 10 seconds of the first triggers failure.
     */
    public final long[] timestamps = new long[3];
}
