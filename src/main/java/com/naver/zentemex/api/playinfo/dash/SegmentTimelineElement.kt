/*
 * One timeline entry: a start time and a duration, both Long.
 */
package com.naver.zentemex.api.playinfo.dash

data class SegmentTimelineElement(
    val startTime: Long,
    val duration: Long
)
