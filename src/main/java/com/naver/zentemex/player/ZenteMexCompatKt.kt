package com.naver.zentemex.player

import com.naver.zentemex.Media
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.TrackGroup
import com.naver.zentemex.player.quality.VideoTrack

fun ZenteMex.addProgressObserver(
    offset: Long,
    interval: Long = 500L,
    onComplete: () -> Unit
) = addObserver(ProgressObserver(this, offset, interval, onComplete))

fun ZenteMex.addProgressObserverOffset(
    offsetInitial: Long,
    onComplete: () -> Unit
) = addProgressObserver(offset = -offsetInitial, onComplete = onComplete)

inline val ZenteMex.isLive: Boolean
    get() = isLiveAt(Long.MAX_VALUE)

var ZenteMex.maxBitrateLimit: Long
    get() = playbackParams?.maxBitrate ?: -1L
    set(bitrate) {
        if (playbackParams?.maxBitrate == bitrate) return
        // When playbackParams is null the copy is null too, so the limit is silently not applied.
        playbackParams = playbackParams?.copy(maxBitrate = bitrate)
    }

val ZenteMex.peerNetworkEnabled
    get() = (getExtra("PLAYER.EXTRA_PEER_NETWORK_ENABLED") as? Boolean) ?: true

inline val ZenteMex.isPeerNetworkActive
    get() = (getExtra("PLAYER.EXTRA_PEER_NETWORK_ACTIVE") as? Boolean) ?: false

inline val ZenteMex.isPeerNetworkPlayback
    get() = (getExtra("PLAYER.EXTRA_PEER_NETWORK_PLAYBACK") as? Boolean) ?: false

inline val ZenteMex.peerNetworkVersion
    get() = getExtra("PLAYER.EXTRA_PEER_NETWORK_VERSION") as? String

inline val ZenteMex.remainingPlaybackTime: Long
    get() {
        return media?.let { media ->
            val endPositionMs =
                if (media.isLive && media.mediaMeta.isLiveEnabled) {
                    duration
                } else if (media.isLive) {
                    liveEdgePosition
                } else {
                    duration
                }
            val remainDurationMs = endPositionMs - currentPosition
            val bufferPercentage = bufferPercentage / 100F
            // A zero or negative buffer level returns 0 and skips the division. Otherwise the
            // remaining time is scaled by the buffer fraction: 60000 ms left at 50% gives 120000.
            if (bufferPercentage <= 0) {
                0L
            } else {
                (remainDurationMs / bufferPercentage).toLong()
            }
        } ?: 0
    }

/**
 * 오디오 트랙의 TrackGroup을 자동으로 찾음
 */
inline val ZenteMex.audioTrackGroup: TrackGroup<AudioTrack>?
    get() {
        val currentTrack = currentAudioTrack ?: return audioTrackGroups.firstOrNull()
        return audioTrackGroups.find { group ->
            group.trackList.any { it.id == currentTrack.id }
        } ?: audioTrackGroups.firstOrNull()
    }

inline val ZenteMex.videoTrackGroup: TrackGroup<VideoTrack>?
    get() {
        val currentTrack = currentVideoTrack ?: return videoTrackGroups.firstOrNull()
        val trackGroup = videoTrackGroups.find { group ->
            group.trackList.any { it.id == currentTrack.id }
        } ?: videoTrackGroups.firstOrNull() ?: return null
        val maxBitrate = maxBitrateLimit
        // Only a positive limit filters the group. The -1 default leaves every track in place.
        return if (maxBitrate > 0) {
            trackGroup.copy(tracks = trackGroup.trackList.filter { it.bitrate <= maxBitrate })
        } else {
            trackGroup
        }
    }

var ZenteMex.videoTrackId: String?
    get() = currentVideoTrackId
    set(id) {
        currentVideoTrackId = id
    }

var ZenteMex.currentVideoTrackId: String?
    get() = currentVideoTrack?.id
    set(id) {
        performWithMedia("videoTrackId") {
            if (id == null) {
                setVideoTrack(null)
                return@performWithMedia
            }
            // An unknown id only logs and keeps the current track. Passing the current id does
            // nothing.
            if (currentVideoTrack?.id != id) {
                videoTrackGroups.asSequence()
                    .flatMap { it.trackList }
                    .find { it.id == id }
                    ?.let { setVideoTrack(it) }
                    ?: Logger.warn("ZenteMex", "Cannot find video for `$id`")
            }
        }
    }

var ZenteMex.currentTextTrackId: String?
    get() = currentText?.idValue
    set(id) {
        performWithMedia("textTrackId") {
            if (id == null) {
                setTextTrack(null)
                return@performWithMedia
            }
            if (currentText?.idValue != id) {
                mediaTexts.find { it.idValue == id }
                    ?.let { setTextTrack(it) }
                    ?: Logger.warn("ZenteMex", "Cannot find text for `$id`")
            }
        }
    }

fun ZenteMex.performWithMedia(
    fieldName: String? = null,
    operation: (media: Media) -> Unit
): Boolean {
    // The local copy gives operation the same non-null media that was just checked.
    val media = media
    if (media == null) {
        // The warning is logged only when a field name is given. Either way, operation never runs
        // without media.
        fieldName?.also {
            Logger.w(
                "ZenteMex",
                "`$it`: Illegal state=$state",
                IllegalStateException("media is null")
            )
        }
        return false
    }
    operation(media)
    return true
}
