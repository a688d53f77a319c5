package com.navercorp.ntracker.ntrackersdk.util

/**
 * Delays of a retry: initialDelay, then each one multiplier times the last, up to maxDelay.
 */
class ExponentialBackoffCounter(
    private val initialDelay: Long,
    private val multiplier: Float,
    private val maxDelay: Long,
) {
    private var nextDelay = initialDelay

    @Synchronized
    fun nextDelay(): Long {
        val delay = nextDelay
        nextDelay = minOf((nextDelay * multiplier).toLong(), maxDelay)
        return delay
    }

    @Synchronized
    fun reset() {
        nextDelay = initialDelay
    }
}
