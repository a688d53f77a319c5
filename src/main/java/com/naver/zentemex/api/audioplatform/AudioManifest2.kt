/*
 * Groups audio info with optional log and DRM data; only audioInfo must be passed.
 */
package com.naver.zentemex.api.audioplatform

data class AudioManifest2 @JvmOverloads constructor(
    val audioInfo: AudioInfo2?,
    val ail: AudioInfraLog2? = null,
    val drmInfo: DrmInfo? = null
)
