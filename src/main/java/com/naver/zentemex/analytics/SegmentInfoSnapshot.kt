package com.naver.zentemex.analytics

/**
 * The segment timing of the playlist last loaded: its target segment duration (null when the
 * manifest gives none) and the duration of its segments, both in ms; the segment and part counts
 * and durations and the download latency (low-latency streams) when the player reports them.
 */
data class SegmentInfoSnapshot(
    val targetDuration: Long? = null,
    val duration: Long = 0L,
    val segmentCount: Int? = null,
    val segmentDuration: Long? = null,
    val segmentPartCount: Int? = null,
    val segmentPartDuration: Long? = null,
    val downloadLatency: Long? = null
)
