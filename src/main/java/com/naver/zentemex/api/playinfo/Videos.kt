package com.naver.zentemex.api.playinfo

import com.google.gson.annotations.Expose

/**
 * The play info's fixed-resolution videos and how they are rendered.
 */
class Videos(
        @Expose val list: List<Video>?,
        @Expose val isPreview: Boolean = false,
        @Expose val isLikePreview: Boolean = false,
        @Expose val dimension: String? = null,
        @Expose val dimensionRendering: DimensionRendering? = null
)
