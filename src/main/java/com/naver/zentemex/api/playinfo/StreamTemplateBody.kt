/*
 * Holds non-null template values, from bandwidth and resolution to mediaSequence and a list of
 * extInfos doubles.
 */
package com.naver.zentemex.api.playinfo

import unnamed.JsonField

class StreamTemplateBody(
    @JsonField val bandwidth: Int,
    @JsonField val resolution: String,
    @JsonField val format: String,
    @JsonField val version: Int,
    @JsonField val mediaSequence: Int,
    @JsonField val extInfos: List<Double>
)
