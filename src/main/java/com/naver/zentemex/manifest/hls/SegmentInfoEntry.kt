/*
 * Renders one media segment as HLS lines: an EXTINF with six decimals when the duration is
 * positive, an optional byte range, then the URI.
 */
package com.naver.zentemex.manifest.hls

import java.util.Locale

class SegmentInfoEntry(
    val uri: String,
    val startTime: Long = -9223372036854775807L,
    var duration: Double = -9.223372036854776E18,
    val byteRange: Boolean = false,
    val offset: Long = -1L,
    val length: Long = -1L,
    val previousEnd: Long = -1L
) : HlsEntry() {
    override fun toPlaylistLine() = buildString {
        if (duration > 0) {
            append("#EXTINF:${String.format(Locale.US, "%.6f", duration)},")
        }
        if (byteRange) {
            append("\n#EXT-X-BYTERANGE:${length}")
            // Contiguous ranges omit the offset: previousEnd 999 with offset 1000 writes only the
            // length.
            if (previousEnd + 1 != offset) append("@$offset")
        }
        append("\n$uri")
    }
}
