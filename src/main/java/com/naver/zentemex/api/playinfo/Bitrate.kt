/*
 * Pairs nullable video and audio bitrate values, stored as doubles and each marked with Gson's
 * Expose.
 */
package com.naver.zentemex.api.playinfo

import com.google.gson.annotations.Expose as Fe1

class Bitrate(
    @Fe1
    val video: Double?,
    @Fe1
    val audio: Double?
)
