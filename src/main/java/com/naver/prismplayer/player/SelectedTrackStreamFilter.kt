package com.naver.prismplayer.player

import com.naver.prismplayer.MediaStream

/**
 * Exact id match; a null streamId matches a stream only if its id is also null.
 */
internal class SelectedTrackStreamFilter(
    private val streamId: String?
) : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream) = stream.id == streamId
}
