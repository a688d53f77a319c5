/*
 * Defines the fixed limits for timeouts, batching, file and storage sizes and retention, plus a
 * few static settings that can be changed at runtime. The settings start from some of those
 * limits, and the getters and setters on the shared instance read and write them directly. The
 * clamp helpers are separate, so a caller that wants a value kept within a limit must call them
 * itself before setting it.
 */
package com.naver.nelo.sdk.android.config;

import org.jetbrains.annotations.NotNull;

public final class NeloConfig {

    public static final long defaultTimeout = 5_000L;
    public static final long defaultRetryDelay = 5_000L;
    public static final long maxWaitTime = 30_000L;

    public static final int defaultBatchLimit = 50;

    public static final int defaultEventLimit = 100;
    public static final int maxEventLimit = 200;

    /**
     * 10 MiB is 10,485,760 bytes, and maxFileSize below is 16 MiB, or 16,777,216 bytes.
     */
    public static final long defaultFileSize = 10L * 1024 * 1024;
    public static final long maxFileSize = 16L * 1024 * 1024;

    /**
     * Computed as a double and then truncated: 15 MiB is 15,728,640 bytes, and twice that is
     * 31,457,280 bytes.
     */
    public static final long maxStorageSize = (long)((15.0 * 1024 * 1024) * 2);
    public static final long maxCacheSize = 252_000_000L;

    /**
     * 86,400,000 milliseconds, one day, which is also the starting retentionPeriod.
     */
    public static final long dayInMillis = 1000L * 60 * 60 * 24;

    public static final int defaultBufferSize = 500 * 1024;
    public static final int defaultChunkSize = 512 * 1024;

    public static final int defaultCount = 64;

    public static final int maxMessageSize = 30 * 1024;

    public static final int maxRetryCount = 20;

    public static final long defaultSizeLimit = 512 * 1024L;

    @NotNull
    public static final NeloConfig instance = new NeloConfig();

    public static long flushInterval = 5_000;
    public static int batchSize = 100;
    public static long maxFileSizeSetting = maxFileSize;
    /**
     * Starts from maxCacheSize (252,000,000 bytes), not from maxStorageSize.
     */
    public static long maxStorageSizeSetting = maxCacheSize;
    public static long retentionPeriod = dayInMillis;

    // Clamps value into [minimum, maximum].
    public final int clampInt(int value, int minimum, int maximum) {
        // The lower bound is tested first. For example, clampInt(250, 1, maxEventLimit) fails this
        // test, passes the next one and returns 200.
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    // Clamps value into [minimum, maximum].
    public final long clampLong(long value, long minimum, long maximum) {
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public final long getMaxFileSize() {
        return maxFileSizeSetting;
    }

    public final long getMaxStorageSize() {
        return maxStorageSizeSetting;
    }

    public final long getFlushInterval() {
        return flushInterval;
    }

    public final int getBatchSize() {
        return batchSize;
    }

    public final long getRetentionPeriod() {
        return retentionPeriod;
    }

    /**
     * Does not clamp, so any long, including zero or a negative value, is stored as it is.
     */
    public final void setMaxFileSize(long value) {
        maxFileSizeSetting = value;
    }

    public final void setMaxStorageSize(long value) {
        maxStorageSizeSetting = value;
    }

    public final void setFlushInterval(long value) {
        flushInterval = value;
    }

    public final void setBatchSize(int value) {
        batchSize = value;
    }

    public final void setRetentionPeriod(long value) {
        retentionPeriod = value;
    }
}
