package com.naver.zentemex

import com.naver.zentemex.videoadvertise.AdInfo

/**
 * The ads a media asks for: the ad system ([type], e.g. "VAST" or "GLAD"), the ad tag URL or VAST
 * text ([request]), or the ad media URLs with the position and ad info to resume at.
 */
data class MediaAdRequest(
    val type: String? = null,
    val request: String? = null,
    val mediaUrls: List<String>? = null,
    val positionMs: Long = 0L,
    val adInfo: AdInfo? = null,
    val adParameters: Map<String, String>? = null,
    val adRequestData: Any? = null
) {
    /** An ad tag is fetched by the ad SDK; the other requests carry their ads. */
    val isAdTag: Boolean get() = !request.isNullOrEmpty()

    val isEmpty: Boolean get() = request.isNullOrEmpty() && mediaUrls.isNullOrEmpty() && adRequestData == null
}
