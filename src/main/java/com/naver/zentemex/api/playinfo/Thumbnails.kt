/*
 * Groups an optional list of single thumbnails with optional sprite sheets.
 */
package com.naver.zentemex.api.playinfo

import com.google.gson.annotations.Expose as JsonField

class Thumbnails(
    @JsonField val list: List<Thumbnail>?,
    @JsonField val sprites: List<Sprite>?
)
