package com.naver.zentemex.api.playinfo.dash

/**
 * A DASH descriptor element (Role, inband event stream, the play-info VideoMeta): its scheme (or
 * id), value (or name) and id (or description), as the element gives them.
 */
open class Descriptor(
    val schemeIdUri: String,
    val value: String? = null,
    val id: String? = null
)
