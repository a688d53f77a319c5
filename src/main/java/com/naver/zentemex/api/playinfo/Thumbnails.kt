package com.naver.zentemex.api.playinfo

import unnamed.JsonField

/**
 * Both lists are nullable, so either may be absent independently.
 */
class Thumbnails(
    @JsonField val list: List<Thumbnail>?,
    @JsonField val sprites: List<Sprite>?
)
