package com.naver.zentemex.player

/**
 * Low-latency live settings (Media3's live configuration): the target offset from the live edge
 * and the speed range used to hold it (values at or below their check leave Media3's own), and
 * whether blocking media segment requests are off.
 */
data class LowLatencyLiveConfiguration(
    val targetOffsetMs: Long = 0L,
    val minPlaybackSpeed: Float = 1f,
    val maxPlaybackSpeed: Float = 1f,
    val disableBlockingMediaSegment: Boolean = false
)
