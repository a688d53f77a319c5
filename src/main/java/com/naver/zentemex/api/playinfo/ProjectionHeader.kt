/*
 * Carries pitch, roll and yaw angles as floats for a projection.
 */
package com.naver.zentemex.api.playinfo

import com.google.gson.annotations.Expose as JsonField

class ProjectionHeader(
    @JsonField val pitch: Float,
    @JsonField val roll: Float,
    @JsonField val yaw: Float
)
