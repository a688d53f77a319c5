/*
 * Request body for live watching; first and quality stay mutable, platform fields default.
 */
package com.naver.zentemex.api.live

data class LiveWatchingRequest (
    var first: Boolean,
    var quality: String,
    val osType: String? = "ANDROID",
    val playerType: String? = "neon_and"
)
