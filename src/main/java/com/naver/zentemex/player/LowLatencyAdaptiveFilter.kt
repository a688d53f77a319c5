/*
 * Predicate that keeps streams which are both low latency and backed by an adaptive track.
 */
package com.naver.zentemex.player

import com.naver.zentemex.MediaStream

internal object LowLatencyAdaptiveFilter : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream) = stream.isLowLatency && stream.track.isAdaptive
}
