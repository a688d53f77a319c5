/*
 * Predicate matching low-latency streams whose track is a VideoTrack of exactly the given
 * resolution; non-video tracks never match.
 */
package com.naver.zentemex.player

import com.naver.zentemex.MediaStream
import com.naver.zentemex.player.quality.VideoTrack

internal class VideoTrackResolutionFilter(
    private val resolution: Int
) : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream) =
        stream.isLowLatency && (stream.track as? VideoTrack)?.resolution == resolution
}
