package com.naver.zentemex.player

import com.naver.zentemex.Media

/**
 * How one media is played: the start and cap of the adaptive quality, the buffer sizes of the
 * load control, the HTTP timeouts, the cache, seek and live-latency settings. A session's
 * [Factory] makes one per media; the Gpop configuration then overrides it in place.
 */
data class PlaybackParams(
    var initialBitrateEstimate: Long = 0L,
    var initialBitrate: Int = 0,
    var initialResolution: Int = 0,
    var maxResolution: Int = 0,
    var defaultResolution: Int = 0,
    var maxBitrate: Int = Int.MAX_VALUE,
    var minBufferMs: Int = 50_000,
    var maxBufferMs: Int = 50_000,
    var bufferForPlaybackMs: Int = 2_500,
    var bufferForPlaybackAfterRebufferMs: Int = 5_000,
    var connectionTimeoutMs: Int = 8_000,
    var readTimeoutMs: Int = 8_000,
    var latencyMode: LiveLatencyMode? = null,
    var cacheStrategy: CacheStrategy? = null,
    var seekParams: SeekParams? = null,
    var lowLatencyLiveConfiguration: LowLatencyLiveConfiguration = LowLatencyLiveConfiguration(),
    var p2pConfiguration: PeerNetworkConfiguration = PeerNetworkConfiguration(),
    var preferAdaptiveStream: Boolean = false,
    var needResetFirst: Boolean = false,
    var isSeekDisabled: Boolean = false,
    var isPlayAdFirst: Boolean = false,
    var isAdLocked: Boolean = false,
    /** The media is a concatenation (ad and content parts). */
    var isConcatenated: Boolean = false,
    /** An ad is playing now (the player holds content settings back meanwhile). */
    var isAdPlaying: Boolean = false
) {
    fun interface Factory {
        fun create(media: Media): PlaybackParams
    }

    companion object {
        /** The playback speed at which bitrates are read (1.0 = normal). */
        const val defaultSpeed = 1f

        @JvmField
        val DEFAULT = PlaybackParams()
    }
}

/** A new copy of [PlaybackParams.DEFAULT] each call, so DEFAULT itself is never handed out. */
fun createDefaultPlaybackParams(): PlaybackParams = PlaybackParams.DEFAULT.copy()
