package com.naver.prismplayer.player

import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.player.quality.VideoTrack

internal class VideoTrackResolutionFilter(
    private val resolution: Int
) : (MediaStream) -> Boolean {
    /**
     * Non-video tracks cast to null and never match; the stream must also be low-latency.
     */
    override fun invoke(stream: MediaStream) =
        stream.isLowLatency && (stream.track as? VideoTrack)?.resolution == resolution
}
