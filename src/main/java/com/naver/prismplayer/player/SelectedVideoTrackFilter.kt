package com.naver.prismplayer.player

import com.naver.prismplayer.MediaStream

/**
 * Exact id comparison; a null streamId matches only a stream with a null id.
 */
internal class SelectedVideoTrackFilter(
    private val streamId: String?
) : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream) = stream.id == streamId
}
