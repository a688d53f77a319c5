/*
 * Pairs a target loudness float with a mode string.
 */
package com.naver.zentemex.api.playinfo

import unnamed.JsonField

class Property(
    @JsonField val targetLoudness: Float,
    @JsonField val mode: String
)
