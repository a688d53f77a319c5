/*
 * Holds the settings for downloading DRM-protected audio and turns them into a query string. It
 * implements AudioSourceDownloadParams and adds the user id, DRM system and optional DRM expiry to
 * the shared storage, cover, codec, quality and URL-expiry settings.
 */
package com.naver.zentemex.offline

import androidx.annotation.IntRange
import com.naver.zentemex.ProtectionSystem
import com.naver.zentemex.api.audioplatform.AudioCloudParams
import com.naver.zentemex.utils.UriQueryStringBuilder

data class DrmAudioDownloadParams(
    @IntRange(from = 0, to = 100) override val minStorageSpacePercentage: Int = 10,
    override val downloadCoverImage: Boolean = true,
    override val acceptCodecs: List<AudioCloudParams.Codec> = AudioCloudParams.DEFAULT_ACCEPT_CODECS,
    override val quality: AudioCloudParams.Quality = AudioCloudParams.DEFAULT_QUALITY,
    override val urlExpirationTime: Int = 3600,
    val userId: String,
    val drmType: ProtectionSystem,
    val drmExpirationTimestamp: Long? = null
) : AudioSourceDownloadParams {

    /**
     * acceptCodecs is left out entirely when the list is empty; otherwise two codecs A and B
     * become one comma-joined value "A,B".
     */
    override fun toQueryString() = UriQueryStringBuilder().apply {
        if (acceptCodecs.isNotEmpty()) {
            appendUnencoded("acceptCodecs", acceptCodecs.joinToString(separator = ","))
        }
        appendUnencoded("quality", quality)
        appendUnencoded("urlExpirationTime", urlExpirationTime)
        appendUnencoded("userId", userId)
        appendUnencoded("drmType", drmType)
        addIfNotNull("drmExpirationTimestamp", drmExpirationTimestamp)
    }.toString()
}
