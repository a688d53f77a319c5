/*
 * Describes advertising options: nullable usable and useInline flags, an optional Inline payload,
 * and url and info strings, each marked with Gson's Expose.
 */
package com.naver.zentemex.api.playinfo

import com.google.gson.annotations.Expose as Fe1

class Advertise(
    @Fe1
    val usable: Boolean?,
    @Fe1
    val useInline: Boolean?,
    @Fe1
    val inline: Inline?,
    @Fe1
    val url: String?,
    @Fe1
    val info: String?
)
