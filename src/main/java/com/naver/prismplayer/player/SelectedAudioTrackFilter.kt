package com.naver.prismplayer.player

import com.naver.prismplayer.MediaStream

/**
 * Exact id match; a null streamId matches only streams whose id is null.
 */
internal class SelectedAudioTrackFilter(
    private val streamId: String?
) : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream) = stream.id == streamId
}
