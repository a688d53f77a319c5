package com.naver.zentemex.player

import com.naver.zentemex.MediaStream
import com.naver.zentemex.player.quality.TrackGroup
import com.naver.zentemex.player.quality.VideoTrack
import kotlin.math.abs

internal fun Collection<VideoTrack>.findClosestTrack(
    lastTrack: VideoTrack,
    preference: ((VideoTrack) -> Boolean)? = null
): VideoTrack? {
    // Highest score match first; among equal scores the smallest bitrate distance wins.
    val byScoreDesc = compareByDescending<VideoTrack> { it.scoreMatch(target = lastTrack) }
    val comparator = byScoreDesc.thenBy { abs(it.bitrate - lastTrack.bitrate) }
    return asSequence()?.run {
        // If the preference rejects every track, the result is null rather than a fallback to all
        // tracks.
        preference?.let { filter(it) } ?: this
    }?.sortedWith(comparator)?.firstOrNull()
}

internal const val PREFERRED_HEIGHT = 720

internal fun Collection<VideoTrack>.findIndex(
    definition: Int?, bitrate: Int?
): Int? {
    // With definition null, bitrate must be non-null or the mapper throws when applied.
    val mapper: (Int, VideoTrack) -> Triple<Int, Int, Int> = when {
        definition != null && bitrate != null -> { i, t ->
            Triple(
                i, abs(t.resolution - definition), abs(t.bitrate - bitrate)
            )
        }

        // With only a definition, ties go to the lower bitrate.
        definition != null -> { i, t -> Triple(i, abs(t.resolution - definition), t.bitrate) }
        else -> { i, t -> Triple(i, abs(t.bitrate - bitrate!!), t.resolution) }
    }
    if (isEmpty()) return null
    val compareByFirst =
        compareBy<Triple<Int, Int, Int>> { it.second }.thenBy { it.third }
    return asSequence()?.mapIndexed(mapper)?.sortedWith(compareByFirst)?.first()?.first
}

internal fun Collection<VideoTrack>.findTrack(
    resolution: Int, bitrate: Int = 0
): VideoTrack? {
    // Int.MAX_VALUE marks a missing value, and tracks missing both are skipped. Example: for
    // resolution 720, tracks 480 and 1080 give distances 240 and 360, so 480 is picked.
    if (isEmpty() || (resolution <= 0 && bitrate <= 0)) return null
    return asSequence()?.map { Triple(
        first = it,
        second = if (resolution > 0 && it.resolution > 0) {
            abs(resolution - it.resolution)
        } else {
            Int.MAX_VALUE
        },
        third = if (bitrate > 0 && it.bitrate > 0) {
            abs(bitrate - it.bitrate)
        } else {
            Int.MAX_VALUE
        }
    )}?.sortedWith(compareBy<Triple<VideoTrack, Int, Int>> { it.second }
        .thenBy { it.third }
        .thenByDescending { if (it.second == Int.MAX_VALUE) 0 else it.first.resolution }
        .thenByDescending { if (it.third == Int.MAX_VALUE) 0 else it.first.bitrate }
    )?.firstOrNull {
        it.second != Int.MAX_VALUE || it.third != Int.MAX_VALUE
    }?.first
}

/** Picks one stream of a set for a bitrate limit, or the base video track of the track groups. */
object MediaStreamSelector {
    /**
     * The video track playback starts with, from the group at [groupIndex]: the one nearest
     * [preferredResolution] when it is positive, else the group's adaptive track, else the one
     * nearest [PREFERRED_HEIGHT]; with the group's id, which names the audio group that goes with it.
     */
    fun findVideoTrackAndGroupId(
        groups: List<TrackGroup<VideoTrack>>,
        groupIndex: Int,
        preferredResolution: Int
    ): Pair<VideoTrack?, String?> {
        val group = groups.getOrNull(groupIndex) ?: return null to null
        val track = (if (preferredResolution > 0) group.tracks.findTrack(preferredResolution) else null)
            ?: group.tracks.firstOrNull { it.isAdaptive }
            ?: group.tracks.findTrack(PREFERRED_HEIGHT)
            ?: group.tracks.firstOrNull()
        return track to group.groupId
    }

    /** The stream a preload fetches: the primary stream at [trackingGroups], else the first. */
    fun select(primaryChunks: List<MediaStream>, trackingGroups: Int): MediaStream =
        primaryChunks.getOrNull(trackingGroups) ?: primaryChunks.first()

    /** Which of the streams within the limit is taken: the highest or the lowest bitrate. */
    enum class SelectionPolicy { DEFAULT_HIGH, DEFAULT_LOW }

    /**
     * Among the video streams within [bitrateLimit] (no limit when it is not positive), the highest
     * (DEFAULT_HIGH) or lowest (DEFAULT_LOW) bitrate; with none within the limit, the one nearest
     * [fallbackBitrate]. Audio-only lists are taken as they are.
     */
    fun selectStream(
        mediaStreams: List<MediaStream>,
        bitrateLimit: Int,
        policy: SelectionPolicy,
        fallbackBitrate: Int
    ): MediaStream {
        val videoStreams = mediaStreams.filter { !it.isAudioOnly }.ifEmpty { mediaStreams }
        val withinLimit = videoStreams.filter { bitrateLimit <= 0 || it.track.bitrate <= bitrateLimit }
        return when (policy) {
            SelectionPolicy.DEFAULT_HIGH -> withinLimit.maxByOrNull { it.track.bitrate }
            SelectionPolicy.DEFAULT_LOW -> withinLimit.minByOrNull { it.track.bitrate }
        } ?: videoStreams.minBy { abs(it.track.bitrate - fallbackBitrate) }
    }
}
