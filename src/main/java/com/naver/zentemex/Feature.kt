package com.naver.zentemex

/**
 * The player's optional behaviours. A media or stream source carries the set it allows
 * (SUPPORTED_FEATURES by default); FeatureKt checks a feature is both enabled and allowed.
 * P2P and MD360 need engines loaded by reflection (the peer network player, the 360 renderer) that
 * this build does not hold, so they are off; AUDIO_DUMP and HTTP_DUMP are debugging aids that a
 * caller adds on purpose.
 */
enum class Feature(val isEnabled: Boolean = true) {
    EXO, OEM, LL_HLS, P2P(false), MD360(false), VR_PERSPECTIVE, OFFLINE, DOWNLOAD, MEDIA_CAST, NAVER_ONLY,
    CREATING_AD, AUDIO_PROCESSOR, AUDIO_HW_DECODER, VIDEO_HW_DECODER, CRONET_SUPPORT, PLAYBACK_CACHE,
    PROGRESSIVE_SUBTITLE, MEDIA_SEQUENCE_CACHE_KEY, HLS_TEMPLATE, HLS_MANIFEST_REORDER, HLS_FAST_CONVERT,
    HLS_PLAYLIST_DUPLICATION, HLS_INDEPENDENT_SEGMENTS, CHUNKLESS_PREPARATION, ACTIVE_PREPARATION,
    DEFAULT_ERROR_INTERCEPTOR, TRICK_AUDIO_INTO_VIDEO, AUDIO_DUMP, HTTP_DUMP;

    fun isSupported(): Boolean = isEnabled

    companion object {
        @JvmField
        val SUPPORTED_FEATURES: Set<Feature> = entries.filter { it.isEnabled && it != AUDIO_DUMP && it != HTTP_DUMP }.toSet()
    }
}
