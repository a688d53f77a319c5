package com.naver.zentemex

/**
 * Defaults to Frame.DEFAULT and an empty composingLayout list.
 */
data class MultiTrackLayout(
    val composingFrame: Frame = Frame.DEFAULT,
    val composingLayout: List<Frame> = emptyList(),
)
