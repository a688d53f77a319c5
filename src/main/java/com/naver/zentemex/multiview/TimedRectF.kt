/*
 * Tags a rectangle with a time in milliseconds.
 */
package com.naver.zentemex.multiview

import android.graphics.RectF

/**
 * The bound properties keep constructor values even if the inherited RectF fields later change.
 */
class TimedRectF(
    val timeMs: Long,
    val leftBound: Float,
    val topBound: Float,
    val rightBound: Float,
    val bottomBound: Float,
) : RectF(leftBound, topBound, rightBound, bottomBound)
