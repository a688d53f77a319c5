/*
 * Describes one external feature with an enable flag and non-null version, contentType and
 * contentEncoding strings, plus optional data text and an optional Property.
 */
package com.naver.zentemex.api.playinfo

import unnamed.Fe1

internal class ExternalFeature(
    @Fe1
    val enable: Boolean,
    @Fe1
    val version: String,
    @Fe1
    val contentType: String,
    @Fe1
    val contentEncoding: String,
    @Fe1
    val data: String?,
    @Fe1
    val properties: Property?
)
