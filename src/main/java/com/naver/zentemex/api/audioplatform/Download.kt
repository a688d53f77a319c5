/*
 * Bundles an AudioInfo2 with an optional DrmInfo and download token, both defaulting to null.
 */
package com.naver.zentemex.api.audioplatform

data class Download(
        val audioInfo: AudioInfo2,
        val drmInfo: DrmInfo? = null,
        val downloadToken: String? = null
)
