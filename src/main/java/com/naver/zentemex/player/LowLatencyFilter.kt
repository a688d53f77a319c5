/*
 * Predicate that keeps only streams flagged as low latency.
 */
package com.naver.zentemex.player

import com.naver.zentemex.MediaStream

internal object LowLatencyFilter : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream) = stream.isLowLatency
}
