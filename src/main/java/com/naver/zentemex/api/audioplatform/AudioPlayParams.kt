package com.naver.zentemex.api.audioplatform

import com.naver.zentemex.ProtectionSystem
import com.naver.zentemex.utils.UriQueryStringBuilder

/*
 * The play-token parameters of an AudioSource (AudioCloud2 picks the token path by their type),
 * sent in the same query form as the download parameters beside them (offline.*AudioDownloadParams).
 */

private fun AudioCloudParams.baseQuery() = UriQueryStringBuilder().apply {
    if (acceptCodecs.isNotEmpty()) {
        appendUnencoded("acceptCodecs", acceptCodecs.joinToString(separator = ","))
    }
    appendUnencoded("quality", quality)
    appendUnencoded("urlExpirationTime", urlExpirationTime)
}

/** A progressive (single file) audio stream. */
data class PdAudioPlayParams(
    override val acceptCodecs: List<AudioCloudParams.Codec> = AudioCloudParams.DEFAULT_ACCEPT_CODECS,
    override val quality: AudioCloudParams.Quality = AudioCloudParams.DEFAULT_QUALITY,
    override val urlExpirationTime: Int = AudioCloudParams.DEFAULT_URL_EXPIRATION_TIME
) : AudioCloudParams {
    override fun toQueryString() = baseQuery().toString()
}

/** An HLS audio stream. */
data class HlsAudioPlayParams(
    override val acceptCodecs: List<AudioCloudParams.Codec> = AudioCloudParams.DEFAULT_ACCEPT_CODECS,
    override val quality: AudioCloudParams.Quality = AudioCloudParams.DEFAULT_QUALITY,
    override val urlExpirationTime: Int = AudioCloudParams.DEFAULT_URL_EXPIRATION_TIME
) : AudioCloudParams {
    override fun toQueryString() = baseQuery().toString()
}

/** A DRM-protected audio stream for [userId], licensed by [drmType]. */
data class DrmAudioPlayParams(
    val userId: String,
    val drmType: ProtectionSystem,
    override val acceptCodecs: List<AudioCloudParams.Codec> = AudioCloudParams.DEFAULT_ACCEPT_CODECS,
    override val quality: AudioCloudParams.Quality = AudioCloudParams.DEFAULT_QUALITY,
    override val urlExpirationTime: Int = AudioCloudParams.DEFAULT_URL_EXPIRATION_TIME
) : AudioCloudParams {
    override fun toQueryString() = baseQuery().apply {
        appendUnencoded("userId", userId)
        appendUnencoded("drmType", drmType)
    }.toString()
}
