/*
 * Links one thumbnail image source to a time value stored as a double.
 */
package com.naver.zentemex.api.playinfo

import unnamed.JsonField

class Thumbnail(
    @JsonField val time: Double,
    @JsonField val source: String
)
