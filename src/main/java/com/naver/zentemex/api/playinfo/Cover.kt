/*
 * Pairs a cover type with its source, both declared as non-null strings.
 */
package com.naver.zentemex.api.playinfo

import unnamed.Fe1

internal class Cover(
    @Fe1
    val type: String,
    @Fe1
    val source: String
)
