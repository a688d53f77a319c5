package com.naver.zentemex

import com.naver.zentemex.manifest.hls.HlsManifestParam

/**
 * Manifests a media already holds, served without a request: bodies by their cache key (the
 * play info's MPD text, or a downloaded playlist's stream) and the HLS playlists to generate from
 * templates; [headMode] marks bodies that only stand for the head of the manifest.
 */
data class ManifestResource(
    val manifests: Map<String, Any?>? = null,
    val hlsManifestList: List<HlsManifestParam>? = null,
    val headMode: Boolean = false
) {
    /** Nothing to make manifests from: no manifests and no HLS manifest parameters. */
    val isManifestLess: Boolean
        get() = manifests.isNullOrEmpty() && hlsManifestList.isNullOrEmpty()
}
