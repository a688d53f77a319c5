/*
 * Holds timeline entries in list order; the list itself may be null.
 */
package com.naver.zentemex.api.playinfo.dash

data class SegmentTimeline(
    val elements: List<SegmentTimelineElement>? = null
)
