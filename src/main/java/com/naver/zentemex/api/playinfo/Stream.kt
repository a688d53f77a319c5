package com.naver.zentemex.api.playinfo

import unnamed.JsonField

/**
 * Here enableABR is a String rather than a Boolean; source and sourceFrom are required.
 */
class Stream(
    @JsonField val type: String,
    @JsonField val enableABR: String?,
    @JsonField val dimension: String?,
    @JsonField val dimensionRendering: DimensionRendering?,
    @JsonField val keys: List<Key>?,
    @JsonField val source: String,
    @JsonField val sourceFrom: String,
    @JsonField val videos: List<Video>?
)
