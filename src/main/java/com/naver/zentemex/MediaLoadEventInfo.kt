package com.naver.zentemex

import android.net.Uri
import androidx.media3.common.C

/**
 * One finished (or started) media load as the player reports it to analytics: built by
 * OxePlayerKt.buildLoadEventInfo from Media3's load event, the load data and the transfer listener.
 */
data class MediaLoadEventInfo(
    val uri: Uri,
    val bytesLoaded: Long,
    val loadDurationMs: Long,
    val mediaDurationMs: Long,
    val elapsedRealtimeMs: Long,
    /** Wall-clock time of the request. */
    val requestTime: Long,
    val dataType: Int,
    val trackType: Int,
    val isCached: Boolean,
    val extra: Map<String, Any>
) {
    /** The track a stream's segments are counted by: the muxed (default) or the video track. */
    val isMainTrack: Boolean
        get() = trackType == C.TRACK_TYPE_DEFAULT || trackType == C.TRACK_TYPE_VIDEO
}
