/*
 * Predicate that accepts a media stream whose track id equals the given video track's id.
 */
package com.naver.zentemex.player

import com.naver.zentemex.MediaStream
import com.naver.zentemex.player.quality.VideoTrack

internal class StreamTrackMatcher(private val track: VideoTrack) : (MediaStream) -> Boolean {

    override fun invoke(item: MediaStream) = item.track.id == track.id
}
