package com.naver.workson.pure.service;

import java.util.HashMap;

/**
 * Per-userId retry bookkeeping: refuses to start a second retry while one is in
 * flight and bounds the number of attempts with a backoff table.
 */
public final class RetryBackoffTracker {

    /** Delay before each retry attempt, in milliseconds. */
    public static final long[] RETRY_DELAYS_MS = {1000L, 3000L, 10000L};

    /**
     * Per-key retry counter. Capped at {@link #RETRY_DELAYS_MS} length.
     */
    public final HashMap retryCounts = new HashMap<>();

    /**
     * Generation a caller must present to {@link #acquireRetry(int, String)}
     * for a retry to be granted.
     */
    public int generation;

    /**
     * Token of the retry currently in flight per key.
     */
    public final HashMap pendingTokens = new HashMap<>();

    /** Monotonic counter that generates the next retry token. */
    public long sequence;

    /**
     * Acquires a retry slot for {@code userId} when generation matches and
     * no retry is in flight. Returns the backoff delay paired with the
     * retry token, or {@code null} if the retry should not run.
     */
    public final synchronized TimestampPair acquireRetry(int expectedGeneration, String userId) {
        // With a stale generation or a retry already in flight, this returns null and changes
        // nothing.
        if (expectedGeneration != this.generation || this.pendingTokens.containsKey(userId)) {
            return null;
        }
        Integer priorCount = (Integer) this.retryCounts.get(userId);
        int attempt = priorCount == null ? 0 : priorCount;
        long[] delays = RETRY_DELAYS_MS;
        // Example: attempts 0, 1 and 2 get 1000, 3000 and 10000 ms. The fourth call returns null
        // and clears the count, so the next call starts at 1000 ms again.
        if (attempt >= delays.length) {
            this.retryCounts.remove(userId);
            return null;
        }
        this.retryCounts.put(userId, Integer.valueOf(attempt + 1));
        // Tokens start at 1 and go up by one per grant, so every grant gets a distinct token.
        long token = this.sequence + 1;
        this.sequence = token;
        this.pendingTokens.put(userId, Long.valueOf(token));
        return new TimestampPair(delays[attempt], token);
    }

    /** Removes retry state for {@code userId}. */
    public final synchronized void removeKey(String userId) {
        // The generation is not touched, so this never invalidates other keys.
        this.retryCounts.remove(userId);
        this.pendingTokens.remove(userId);
    }
}
