package com.naver.zentemex.analytics

import com.naver.zentemex.ContentProtection
import com.naver.zentemex.Media
import com.naver.zentemex.MediaStream
import com.naver.zentemex.MediaText
import com.naver.zentemex.MultiTrack
import com.naver.zentemex.live.LiveStatus
import com.naver.zentemex.player.PlaybackParams
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.cast.CastProvider
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.video.DisplayMode

/**
 * What the analytics know about the playback at one moment: AnalyticsCollector keeps the latest
 * one, replaces it (copy) on each player, view and device change, and hands it to each analytics
 * call with the event.
 */
data class EventSnippet(
    val isAd: Boolean = false,
    val initialMedia: Media? = null,
    val media: Media? = null,
    val mediaStream: MediaStream? = null,
    val state: ZenteMex.State = ZenteMex.State.IDLE,
    val isLive: Boolean = false,
    val segmentInfo: SegmentInfoSnapshot? = null,
    val playbackParams: PlaybackParams? = null,
    val playbackSpeed: Int = 100,
    val videoTrack: VideoTrack? = null,
    val audioTrack: AudioTrack? = null,
    val multiTrack: MultiTrack? = null,
    val mediaText: MediaText? = null,
    val liveStatus: LiveStatus? = null,
    val liveLatency: Int = 0,
    val playerProtection: ContentProtection? = null,
    val castDevice: CastProvider.CastDevice? = null,
    val playerEngine: String? = null,
    val startTs: Long = 0L,
    val loadTs: Long = 0L,
    val playElapsedTime: Long = 0L,
    val watchTime: Long = 0L,
    val duration: Long = 0L,
    val currentPosition: Long = 0L,
    val bufferedPosition: Long = 0L,
    val downstreamDuration: Long = 0L,
    val timeOffset: Long = 0L,
    val timeShift: Long = 0L,
    val isSeeking: Boolean = false,
    val videoWidth: Int = 0,
    val videoHeight: Int = 0,
    val pixelWidthHeightRatio: Float = 1f,
    val volume: Int = 100,
    val deviceVolume: Int = 100,
    val batteryLevel: Int = 100,
    val isPowerConnected: Boolean = false,
    val playMode: PlayMode? = null,
    val playAction: PlayAction? = null,
    val requestedScreenMode: ScreenMode? = null,
    val guessedScreenMode: ScreenMode? = null,
    val viewMode: ViewMode? = null,
    val displayMode: DisplayMode? = null,
    val scaleBias: Float? = null,
    val viewportWidth: Int = 0,
    val viewportHeight: Int = 0,
    val currentPage: String? = null,
    val viewerInfo: String? = null,
    val userData: Any? = null,
    val peerSessionId: String? = null,
    val isPeerNetworkEnabled: Boolean = false,
    val isPeerUploading: Boolean = false,
    val isPeerDownloading: Boolean = false,
    val cdnBytes: ULong = 0UL,
    val peerBytes: ULong = 0UL,
    val loadedBytes: ULong = 0UL,
    val initialPosition: Long = 0L,
    val seekPositionMs: Long = -1L,
    val isTrackChanging: Boolean = false
) {
    // The same values under the other names callers read them by.
    val watchingTime: Long get() = watchTime
    val watchingTimeMs: Long get() = watchTime
    val elapsedTimeMs: Long get() = playElapsedTime
    val isAdStream: Boolean get() = isAd
    val startTime: Long get() = startTs
    val startTimeMs: Long get() = startTs
    val createdTime: Long get() = startTs
    val durationMs: Long get() = duration
    val currentPositionMs: Long get() = currentPosition
    val bufferedPositionMs: Long get() = bufferedPosition
    val playerState: ZenteMex.State get() = state
    val screenMode: ScreenMode? get() = requestedScreenMode
    val defaultScreenMode: ScreenMode? get() = guessedScreenMode
    val contentProtection: ContentProtection? get() = playerProtection
    val volumeLevel: Int get() = volume
    val rawVolume: Int get() = deviceVolume
}
