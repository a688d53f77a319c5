package com.naver.zentemex.manifest.hls

/**
 * The segments of a media playlist as a template: the segment URI format (numbered from
 * [startNumber]) and each segment's duration in seconds.
 */
data class SegmentTemplate(
    val segmentFormat: String?,
    val durations: List<Double>?,
    val startNumber: Long
)
