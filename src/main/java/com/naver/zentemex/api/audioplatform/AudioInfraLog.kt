package com.naver.zentemex.api.audioplatform

import unnamed.Serialized

/**
 * sid and du have no defaults, so callers must always pass them. du may still be null.
 */
class AudioInfraLog @JvmOverloads constructor(
    @Serialized val aid: String? = null,
    @Serialized val sid: Int,
    @Serialized val cc: String? = null,
    @Serialized val q: String? = null,
    @Serialized val du: Long?,
    @Serialized val cdn: String? = null
)
