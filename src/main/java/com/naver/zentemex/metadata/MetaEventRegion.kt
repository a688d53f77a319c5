package com.naver.zentemex.metadata

import android.graphics.PointF

/**
 * Every field has a default, so a region can be built without arguments. Alpha 1.0f is fully
 * opaque.
 */
data class MetaEventRegion(
        val position: PointF = defaultPointF(),
        val rotation: Int = 0,
        val originalSize: PointF = defaultPointF(),
        val size: PointF = defaultPointF(),
        val pivot: PointF = defaultPointF(),
        val bgColor: Int = 0,
        val alpha: Float = 1.0f,
        val customData: String? = null
)
