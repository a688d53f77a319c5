package com.naver.zentemex.api.playinfo.dash

import com.naver.zentemex.ContentProtection
import com.naver.zentemex.player.quality.Track

/**
 * @property id
 *           A unique identifier for that representation.
 * @property track
 *           Track
 * @property presentationTimeOffsetUs
 *           segment 의 presentation 시간과 미디어 재생 timeline 의 Presentation 시간과의 offset
 * @property inbandEventStreams
 *           Representaion 의 segment in 에 존재하는 inband Stream 에대한 Descriptor (e.g. "http://dashif.org/guidelines/emsg-prft")
 * @property segmentBase
 *           SegmentList, SegmentTemplate 과 같은 segment info 없이 단일 미디어 file 에 segment 정보르 가진 경우
 * @property segmentTemplate
 *           segment template in MPD schema
 */
class Representation(
    val id: String,
    val baseURL: BaseURL? = null,
    val track: Track,
    val contentProtections: List<ContentProtection>? = null,
    val presentationTimeOffsetUs: Long = 0L,
    val inbandEventStreams: List<Descriptor>? = null,
    val segmentBase: SegmentBase? = null,
    val segmentTemplate: SegmentTemplate? = null,
    val manifestUrl: String? = null
) {
    /** How the segments are addressed: the template (a SegmentBase names one file). */
    val segmentInfo: SegmentInfo?
        get() = segmentTemplate

    /** Served in segments (template or indexed file), not as one progressive download. */
    val isSegmented: Boolean
        get() = segmentTemplate != null || segmentBase != null

    companion object {
        /**
         * The default revision id is negative (-1), so it cannot be confused with any revision id
         * of zero or above.
         */
        const val REVISION_ID_DEFAULT = -1L
    }
}
