/*
 * Holds an event region's placement and appearance, with zeroed points by default and an alpha of
 * 1.0.
 */
package com.naver.zentemex.metadata

import android.graphics.PointF

data class MetaEventRegion(
        val position: PointF = PointF(),
        val rotation: Int = 0,
        val originalSize: PointF = PointF(),
        val size: PointF = PointF(),
        val pivot: PointF = PointF(),
        val bgColor: Int = 0,
        val alpha: Float = 1.0f,
        val customData: String? = null
)
