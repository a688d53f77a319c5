package com.naver.zentemex.glad

import com.naver.zentemex.Media
import com.naver.zentemex.videoadvertise.AdInfo

/**
 * Whether glad ads can be requested: they play through the ad SDK, which this build does not
 * hold (its stand-in serves no ads), so never.
 */
fun isGladAvailable(): Boolean = false

/** The media's ids that a GLAD ad request carries for its tracking. */
fun Media.buildTrackingParams(): Map<String, String> = listOfNotNull(
    mediaMeta.id?.let { "videoId" to it },
    mediaMeta.contentId?.let { "contentId" to it },
    "serviceId" to mediaMeta.serviceId.toString()
).toMap()

/**
 * A GLAD ad request that has no ad info yet gets the media's tracking metadata; any other media
 * (and every media while GLAD is unavailable) is returned as it is.
 */
fun Media.withGladAdInfo(): Media {
    val request = mediaAdRequest
    if (!isGladAvailable() || request?.type != "GLAD" || request.adInfo != null) return this
    return toBuilder().apply {
        mediaAdRequest = request.copy(adInfo = AdInfo(adTrackingMetaData = buildTrackingParams()))
    }.build()
}
