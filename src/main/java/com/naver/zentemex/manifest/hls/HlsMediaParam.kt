/*
 * Carries one media playlist's settings: file, track, stream and playlist type, live-window depth,
 * segment duration and numbering, time scale, encryption, segment layout and byte-range use.
 */
package com.naver.zentemex.manifest.hls

import com.naver.zentemex.EncryptionParam
import com.naver.zentemex.player.quality.Track

/**
 * As a data class, instances compare by value and copy() can change single fields while keeping
 * the rest.
 */
data class HlsMediaParam(
        val fileName: String,
        val track: Track,
        val name: String? = null,
        val groupId: String? = null,
        val streamType: MediaPlaylistStreamType = MediaPlaylistStreamType.UNKNOWN,
        val type: HlsPlaylistType = HlsPlaylistType.VOD,
        val version: Int = 6,
        val timeShiftBufferDepth: Double = 0.0,
        val preservedSegmentsOutsideLiveWindow: Short = 0,
        val targetSegmentDuration: Double = 0.0,
        val mediaSegmentNumber: Long = 0,
        val timeScale: Int = 1000,
        val encryptionParam: EncryptionParam? = null,
        val segmentTemplate: SegmentTemplate? = null,
        val initSegment: InitSegment? = null,
        val useByteRange: Boolean = false
)
