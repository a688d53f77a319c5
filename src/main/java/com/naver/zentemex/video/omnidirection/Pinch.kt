package com.naver.zentemex.video.omnidirection

/** Pinch zoom of a 360° view: whether it is on, and its scale range and starting scale. */
data class Pinch(
    val enabled: Boolean,
    val minScale: Float,
    val maxScale: Float,
    val defaultScale: Float
)
