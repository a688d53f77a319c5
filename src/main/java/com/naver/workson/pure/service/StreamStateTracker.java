/*
 * Shared counters, flags and timestamps for one stream, held in atomic or volatile fields so
 * several threads can update and read them. Only the sequence check is done in this class.
 */
package com.naver.workson.pure.service;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class StreamStateTracker {
    public final EncoderErrorReporter listener;
    public final AtomicLong counter = new AtomicLong();
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicInteger errorCount = new AtomicInteger();
    public volatile long lastRequestTime;
    public volatile long lastResponseTime;
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicInteger sequence = new AtomicInteger();
    // Camera-session recreation bookkeeping of the capture watchdog.
    public volatile long captureStartedAtMs;
    public volatile long lastRecreateAtMs;
    public final AtomicInteger sessionRecreates = new AtomicInteger();
    public final AtomicInteger windowRecreates = new AtomicInteger();
    public final AtomicBoolean limitReported = new AtomicBoolean();

    public StreamStateTracker(EncoderErrorReporter listener) {
        this.listener = listener;
    }

    /**
     * A sequence number is stale whenever it differs from the current one: with the sequence at 3,
     * both 2 and 4 count as outdated.
     */
    public final boolean isOutdated(int sequenceNumber) {
        return sequenceNumber != this.sequence.get();
    }
}
