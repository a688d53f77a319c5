package com.naver.zentemex.api.audioplatform

/**
 * The DRM part of an audio manifest or download: the scheme, its license server and token, and
 * when the license expires (seconds).
 */
data class DrmInfo @JvmOverloads constructor(
        val drmType: String? = null,
        val licenseUrl: String? = null,
        val licenseToken: String? = null,
        val expireTime: Long? = null
)
