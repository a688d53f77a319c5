/*
 * Extension members on ZenteMex that read playback state, peer-network extras, buffer figures and
 * the current audio or video track group, and that pick video or text tracks by id. The bitrate
 * limit feeds videoTrackGroup, which hides tracks above it. Both track-id setters go through
 * performWithMedia, so a change applies only while media is loaded and otherwise is logged and
 * dropped.
 */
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
) = addEventListener(ProgressObserver(this, offset, interval, onComplete))

/**
 * The initial offset is negated, so offsetInitial 3000 registers an observer with offset -3000 and
 * the default 500 interval.
 */
fun ZenteMex.addProgressObserverOffset(
    offsetInitial: Long,
    onComplete: () -> Unit
) = addProgressObserver(offset = -offsetInitial, onComplete = onComplete)

/** Playing now (not buffering, paused or stopped). */
fun ZenteMex.isPlaying(): Boolean = state == ZenteMex.State.PLAYING

/** Started playback that has not stopped: buffering, playing or paused. */
fun ZenteMex.isStarted(): Boolean = state == ZenteMex.State.INITIAL_BUFFERING ||
    state == ZenteMex.State.BUFFERING || state == ZenteMex.State.PLAYING || state == ZenteMex.State.PAUSED

/** At the live edge: a live stream not shifted back in time. */
fun ZenteMex.isInLiveEdge(): Boolean = isLive && timeShift <= 0L

inline val ZenteMex.isLive: Boolean
    get() = media?.isLive == true

/**
 * Reads -1 when there are no playback params, which videoTrackGroup treats as no limit.
 */
var ZenteMex.maxBitrateLimit: Long
    get() = playbackParams?.maxBitrate?.toLong() ?: -1L
    set(bitrate) {
        // Setting the same value is a no-op, and with null params the copy stays null, so nothing
        // is stored.
        if (playbackParams?.maxBitrate?.toLong() == bitrate) return
        playbackParams = playbackParams?.copy(maxBitrate = bitrate.toInt())
    }

/**
 * A missing or non-Boolean extra counts as enabled, whereas the other peer-network flags default
 * to false.
 */
val ZenteMex.peerNetworkEnabled
    get() = (getExtra("PLAYER.EXTRA_PEER_NETWORK_ENABLED") as? Boolean) ?: true

inline val ZenteMex.isPeerNetworkActive
    get() = (getExtra("PLAYER.EXTRA_PEER_NETWORK_ACTIVE") as? Boolean) ?: false

inline val ZenteMex.isPeerNetworkPlayback
    get() = (getExtra("PLAYER.EXTRA_PEER_NETWORK_PLAYBACK") as? Boolean) ?: false

inline val ZenteMex.peerNetworkVersion
    get() = getExtra("PLAYER.EXTRA_PEER_NETWORK_VERSION") as? String

/** How much of the duration is buffered, in percent. */
val ZenteMex.bufferPercentage: Int
    get() = if (duration > 0) (bufferedPosition * 100 / duration).toInt() else 0

/**
 * Returns 0 when no media is loaded or nothing is buffered.
 */
inline val ZenteMex.remainingPlaybackTime: Long
    get() {
        return media?.let { media ->
            val endPositionMs =
                if (media.isLive && media.mediaMeta.isLiveEnabled) {
                    duration
                } else if (media.isLive) {
                    liveEdge
                } else {
                    duration
                }
            val remainDurationMs = endPositionMs - currentPosition
            // Remaining time is divided by the buffered fraction: end 60000, position 20000 and 50
            // percent buffered give 80000.
            val bufferPercentage = bufferPercentage / 100F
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
        // Falls back to the first group when no track is selected or none of the groups holds the
        // current track id.
        val currentTrack = audioTrack ?: return audioTrackGroups.firstOrNull()
        return audioTrackGroups.find { group ->
            group.tracks.any { it.id == currentTrack.id }
        } ?: audioTrackGroups.firstOrNull()
    }

inline val ZenteMex.videoTrackGroup: TrackGroup<VideoTrack>?
    get() {
        val currentTrack = videoTrack ?: return videoTrackGroups.firstOrNull()
        val trackGroup = videoTrackGroups.find { group ->
            group.tracks.any { it.id == currentTrack.id }
        } ?: videoTrackGroups.firstOrNull() ?: return null
        val maxBitrate = maxBitrateLimit
        // A limit of 2000000 keeps only tracks at or under 2000000; zero or -1 returns the group
        // unfiltered.
        return if (maxBitrate > 0) {
            trackGroup.copy(tracks = trackGroup.tracks.filter { it.bitrate <= maxBitrate })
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
    get() = videoTrack?.id
    set(id) {
        // Null clears the track, an equal id changes nothing, and an unknown id is only logged,
        // leaving the selection as it was.
        performWithMedia("videoTrackId") {
            if (id == null) {
                videoTrack = null
                return@performWithMedia
            }
            if (videoTrack?.id != id) {
                // Ids are searched across the tracks of every group, not only the current one.
                videoTrackGroups.asSequence()
                    .flatMap { it.tracks }
                    .find { it.id == id }
                    ?.let { videoTrack = it }
                    ?: Logger.warn("ZenteMex", "Cannot find video for `$id`")
            }
        }
    }

var ZenteMex.currentTextTrackId: String?
    get() = textTrack?.id
    set(id) {
        performWithMedia("textTrackId") {
            if (id == null) {
                textTrack = null
                return@performWithMedia
            }
            if (textTrack?.id != id) {
                textTracks.find { it.id == id }
                    ?.let { textTrack = it }
                    ?: Logger.warn("ZenteMex", "Cannot find text for `$id`")
            }
        }
    }

/**
 * Returns true when the operation ran; with no media it returns false, logging only if a field
 * name was given.
 */
fun ZenteMex.performWithMedia(
    fieldName: String? = null,
    operation: (media: Media) -> Unit
): Boolean {
    // The media is read once into a local, so the null check and the operation see the same value.
    val media = media
    if (media == null) {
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
