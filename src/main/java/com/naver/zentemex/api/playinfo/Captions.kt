/*
 * Groups Caption entries in list, alongside a single captionLang string, both declared non-null.
 */
package com.naver.zentemex.api.playinfo

import unnamed.Fe1

internal class Captions(
        @Fe1
        val captionLang: String,
        @Fe1
        val list: List<Caption>
)
