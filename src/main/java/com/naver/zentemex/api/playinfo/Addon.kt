/*
 * Holds an optional VideoSlideApp, marked with Gson's Expose so Gson keeps it even when it skips
 * fields without that annotation.
 */
package com.naver.zentemex.api.playinfo

import com.google.gson.annotations.Expose as Fe1

class Addon(
    @Fe1
    val videoSlideApp: VideoSlideApp?
)
