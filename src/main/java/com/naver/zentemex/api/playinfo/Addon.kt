package com.naver.zentemex.api.playinfo

import unnamed.Fe1

/**
 * The only field, videoSlideApp, is nullable, so readers must handle its absence.
 */
internal class Addon(
    @Fe1
    val videoSlideApp: VideoSlideApp?
)
