package com.naver.zentemex.offline

import android.net.Uri
import androidx.annotation.IntRange

/**
 * @param baseUri Base URI.
 * @param hmac HMAC key.
 * @param requestHeaders Request headers.
 * @param kbps Kbps
 * @param extra Extra data.
 */
@Deprecated("AudioCloud 2.0 파라미터인 `AudioSourceDownloadParams` 사용.")
data class LegacyAudioSourceDownloadParams(
    @IntRange(from = 0, to = 100)
    override val minStorageSpacePercentage: Int = 10,
    override val downloadCoverImage: Boolean = true,
    val baseUri: Uri,
    val hmac: String? = null,
    val requestHeaders: Map<String, String> = emptyMap(),
    val kbps: String? = null,
    val extra: String? = null
) : DownloadParams
