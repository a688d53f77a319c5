/*
 * Describes a spherical video by stereo mode, projection type and an optional projection header.
 */
package com.naver.zentemex.api.playinfo

import unnamed.JsonField

class SphericalVideoV1(
    @JsonField val projectionHeader: ProjectionHeader?,
    @JsonField val stereoMode: String,
    @JsonField val projectionType: String
)
