package com.naver.prismplayer.player

import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.player.quality.VideoTrack

/**
 * Predicate that matches streams by track id only and ignores other track fields.
 */
internal class StreamTrackMatcher(private val track: VideoTrack) : (MediaStream) -> Boolean {

    override fun invoke(item: MediaStream) = item.track.id == track.id
}
