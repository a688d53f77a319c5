package com.naver.zentemex.analytics

/**
 * The segment timing of the playlist last loaded: its target segment duration (null when the
 * manifest gives none) and the duration of its segments, both in ms.
 */
data class SegmentInfoSnapshot(val targetDuration: Long? = null, val duration: Long = 0L)
