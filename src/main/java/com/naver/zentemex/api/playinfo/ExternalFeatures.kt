package com.naver.zentemex.api.playinfo

import unnamed.Fe1

/**
 * loudnessNormalization is the only feature field, and it may be null.
 */
internal class ExternalFeatures(
    @Fe1
    val loudnessNormalization: ExternalFeature?
)
