/*
 * Holds an optional loudnessNormalization ExternalFeature, marked with Gson's Expose so Gson keeps
 * it even when it skips fields without that annotation.
 */
package com.naver.zentemex.api.playinfo

import com.google.gson.annotations.Expose as Fe1

class ExternalFeatures(
    @Fe1
    val loudnessNormalization: ExternalFeature?
)
