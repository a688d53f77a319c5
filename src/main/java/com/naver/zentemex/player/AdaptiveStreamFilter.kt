/*
 * Predicate that keeps only media streams whose track is adaptive.
 */
package com.naver.zentemex.player

import com.naver.zentemex.MediaStream

internal object AdaptiveStreamFilter : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream) = stream.track.isAdaptive
}
