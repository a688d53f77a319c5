/*
 * Predicate that keeps only streams that are flagged low latency and delivered over DASH;
 * low-latency streams of other protocols are rejected.
 */
package com.naver.zentemex.player

import com.naver.zentemex.MediaStream
import com.naver.zentemex.MediaStreamProtocol

internal object DashLowLatencyFilter : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream) = stream.isLowLatency && stream.protocol == MediaStreamProtocol.DASH
}
