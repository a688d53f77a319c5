package com.naver.zentemex.analytics.qoe

/**
 * The QoE figures of one playback, accumulated by [QoeSnapshotCollector] (loading, buffering,
 * seeking, video and viewport sizes, bandwidth, segment share) and handed out as a copy stamped
 * with [updateTime].
 */
data class QoeSnapshot(
    var updateTime: Long = 0L,
    var mediaTitle: String = "",
    var playStartTime: Long = 0L,
    var playerLoadingTime: Long = 0L,
    var totalLoadingTime: Long = 0L,
    var duration: Long = 0L,
    var watchingTime: Long = 0L,
    var bufferingCount: Int = 0,
    var bufferingDuration: Long = 0L,
    var seekCount: Int = 0,
    var seekDuration: Long = 0L,
    var error: Boolean = false,
    var initialVideoWidth: Int = 0,
    var initialVideoHeight: Int = 0,
    var averageVideoWidth: Int = 0,
    var averageVideoHeight: Int = 0,
    var averageViewportWidth: Int = 0,
    var averageViewportHeight: Int = 0,
    var averageBandwidth: Long = 0L,
    var segmentRatioFactor: Int = 100,
    var segmentCount: Int? = null,
    var segmentDuration: Long? = null,
    var segmentPartDuration: Long? = null,
    var segmentPartCount: Int? = null
)
