package com.naver.zentemex.manifest.hls

/** A media playlist's initialization segment (EXT-X-MAP): its URI and byte range, if any. */
data class InitSegment(
    val uri: String,
    val byteRange: LongRange? = null
)
