package com.naver.prismplayer.player

import com.naver.prismplayer.MediaStream

/**
 * Matches any low-latency stream, whatever its protocol or track type.
 */
internal object LowLatencyFilter : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream) = stream.isLowLatency
}
