package com.naver.zentemex

import com.naver.zentemex.live.LiveStatus
import com.naver.zentemex.player.LiveLatencyMode

/**
 * What a media is: its ids, title and owner, the service it comes from ([serviceName] names the
 * play-info source, e.g. "com.naver.vod2"), live state and times (ms), and what the server allows
 * (preview, time machine/shift, seeking). A media past [expiresAt] (when set) is refused.
 */
data class MediaMeta(
    val id: String? = null,
    val contentId: String? = null,
    val tid: String? = null,
    val title: String? = null,
    val description: String? = null,
    val provider: String? = null,
    val serviceId: Int = 0,
    val serviceName: String? = null,
    val startTime: Long = 0L,
    /** When a live opened (the live APIs give it as [startTime]). */
    val openTime: Long = startTime,
    val durationMs: Long = 0L,
    val expiresAt: Long = 0L,
    val liveStatus: LiveStatus? = null,
    val latencyMode: LiveLatencyMode? = null,
    val isLive: Boolean = false,
    val isLiveEnabled: Boolean = true,
    val isTimeMachine: Boolean = false,
    val isTimeShiftEnabled: Boolean = false,
    val isSeekable: Boolean = true,
    val isPreview: Boolean = false,
    val isOutStreamAd: Boolean = false,
    val isPlayCountExcluded: Boolean = false,
    val url: String? = null,
    val cacheKey: String? = null,
    val requestHeaders: Map<String, String>? = null,
    val initialMetaData: String? = null,
    val accessKey: String? = null,
    val playToken: String? = null,
    val revision: Any? = null,
    val profile: String? = null,
    val transactionId: String? = null,
    val transactionTime: Long = 0L,
    val drmType: String? = null,
    val tidgt: Long = 0L,
    val slide: Boolean = false,
    val external: Boolean = false,
    val trafficThrottling: Int = 0,
    val userId: String? = null,
    val userName: String? = null,
    val userThumbnail: String? = null,
    val audioData: Any? = null
) {
    /** Whether a media notification follows the playback progress (MediaControlSession). */
    var isProgressEnabled: Boolean = false
}
