/*
 * Holds DASH segment template settings, several of them defaulting to -1, and resolves the
 * initialization segment URL for a given representation id and bandwidth.
 */
package com.naver.zentemex.api.playinfo.dash

data class SegmentTemplate(
    val initialization: SegmentURL?,
    val timescale: Long = -1L,
    val presentationTimeOffset: Long = -1L,
    val startNumber: Long = 0L,
    val endNumber: Long = -1L,
    val duration: Long = -1L,
    val segmentTimeline: SegmentTimeline? = null,
    val initializationTemplate: TemplateURL? = null,
    val mediaTemplate: TemplateURL? = null
) : SegmentInfo {

    fun getResolvedInitializationUrl(id: String, bandwidth: Int): SegmentURL? {
        initializationTemplate?.let {
            // A set initializationTemplate takes precedence over the fixed initialization URL,
            // even when both are present.
            return SegmentURL(it.buildUri(id, 0L, bandwidth, 0L), 0L, -1L)
        }

        return initialization
    }
}
