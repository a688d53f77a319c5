package com.naver.zentemex.offline

import androidx.annotation.IntRange
import com.naver.zentemex.api.audioplatform.AudioCloudParams
import com.naver.zentemex.utils.UriQueryStringBuilder

/**
 * @param minStorageSpacePercentage The minimum percentage of storage space that needs to be left free.
 * @param downloadCoverImage A flag that indicates whether a cover image for the given audio will be downloaded.
 */
data class PdAudioDownloadParams(
    @IntRange(from = 0, to = 100)
    override val minStorageSpacePercentage: Int = 10,
    override val downloadCoverImage: Boolean = true,
    override val acceptCodecs: List<AudioCloudParams.Codec> = AudioCloudParams.DEFAULT_ACCEPT_CODECS,
    override val quality: AudioCloudParams.Quality = AudioCloudParams.DEFAULT_QUALITY,
    override val urlExpirationTime: Int = 3600
) : AudioSourceDownloadParams {

    /**
     * quality and urlExpirationTime are always present, while acceptCodecs is left out entirely
     * when the list is empty.
     */
    override fun toQueryString(): String {
        return UriQueryStringBuilder().apply {
            if (acceptCodecs.isNotEmpty()) {
                // Codecs are joined by commas using each codec's toString(), and the value is
                // added without URL encoding.
                appendUnencoded("acceptCodecs", acceptCodecs.joinToString(","))
            }
            appendUnencoded("quality", quality)
            appendUnencoded("urlExpirationTime", urlExpirationTime)
        }.toString()
    }
}
