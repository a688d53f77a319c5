/*
 * Extends Descriptor with an optional LoudnessNormalize value carried alongside it.
 */
package com.naver.zentemex.api.playinfo.dash

class Role(
    schemeIdUri: String,
    value: String? = null,
    id: String? = null,

    val normalize: LoudnessNormalize? = null
) : Descriptor(schemeIdUri, value, id)
