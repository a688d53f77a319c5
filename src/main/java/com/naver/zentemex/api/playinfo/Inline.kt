/*
 * Pairs a nullable type string with nullable data, both marked with Gson's Expose.
 */
package com.naver.zentemex.api.playinfo

import com.google.gson.annotations.Expose as Fe1

class Inline(
    @Fe1
    val type: String?,
    @Fe1
    val data: String?
)
