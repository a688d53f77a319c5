package com.naver.zentemex

/**
 * Defaults to Frame.default and an empty composingLayout list.
 */
data class MultiTrackLayout(
    val composingFrame: Frame = Frame.default,
    val composingLayout: List<Frame> = emptyList(),
)
