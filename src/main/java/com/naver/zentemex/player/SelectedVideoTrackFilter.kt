/*
 * Predicate matching the stream whose id equals the given id; a null id matches only streams whose
 * id is null.
 */
package com.naver.zentemex.player

import com.naver.zentemex.MediaStream

internal class SelectedVideoTrackFilter(
    private val streamId: String?
) : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream) = stream.id == streamId
}
