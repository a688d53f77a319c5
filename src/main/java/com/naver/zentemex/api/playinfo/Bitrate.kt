package com.naver.zentemex.api.playinfo

import unnamed.Fe1

/**
 * Both rates are nullable Doubles, and either one may be missing independently.
 */
internal class Bitrate(
    @Fe1
    val video: Double?,
    @Fe1
    val audio: Double?
)
