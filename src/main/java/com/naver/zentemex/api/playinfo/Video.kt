package com.naver.zentemex.api.playinfo

import com.google.gson.annotations.Expose

/**
 * One encoding of a video in the play info: its stream URL (or, without one, its DRM entry's),
 * bitrates, encoding option and optional segment template.
 */
class Video(
        @Expose val id: String,
        @Expose val source: String?,
        @Expose val sourceFrom: String?,
        @Expose val drm: Drm?,
        @Expose val bitrate: Bitrate,
        @Expose val encodingOption: EncodingOption,
        @Expose val template: StreamTemplate? = null,
        @Expose val duration: Double = 0.0
) {
    /** The offline download of this encoding, when the play info offers one. */
    @Expose
    internal var download: Download? = null

    class Drm(
            @Expose val type: String?,
            @Expose val source: String?,
            @Expose val sourceFrom: String?,
            @Expose val licenseUrl: String?,
            @Expose val certificationUrl: String?
    )
}
