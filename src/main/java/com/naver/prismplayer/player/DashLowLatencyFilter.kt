package com.naver.prismplayer.player

import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaStreamProtocol

/**
 * Both conditions are required: low-latency streams on other protocols are rejected.
 */
internal object DashLowLatencyFilter : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream) = stream.isLowLatency && stream.protocol == MediaStreamProtocol.DASH
}
