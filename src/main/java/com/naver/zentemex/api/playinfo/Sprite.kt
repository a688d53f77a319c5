/*
 * Describes a paged thumbnail sprite sheet by page count, row and column grid, thumbnail size and
 * total count, interval with its type, and a patterned source.
 */
package com.naver.zentemex.api.playinfo

import unnamed.JsonField

class Sprite(
    @JsonField val type: String,
    @JsonField val totalPage: Int,
    @JsonField val rowCount: Int,
    @JsonField val columnCount: Int,
    @JsonField val intervalType: String,
    @JsonField val interval: Int,
    @JsonField val thumbnailWidth: Int,
    @JsonField val thumbnailHeight: Int,
    @JsonField val allThumbnailCount: Int,
    @JsonField val sourcePatternType: String,
    @JsonField val source: String
)
