package com.naver.zentemex.utils

import android.view.View.MeasureSpec

/**
 * The measure specs of a view that shows a video of [videoWidth] x [videoHeight]: a side that its
 * parent leaves open (not EXACTLY) while the other is fixed follows the video's aspect, within the
 * size it was offered. Without a video size, or with both sides fixed or both open, the specs stay.
 */
fun videoMeasureSpec(videoWidth: Int, videoHeight: Int, widthMeasureSpec: Int, heightMeasureSpec: Int): Pair<Int, Int> {
    if (videoWidth <= 0 || videoHeight <= 0) return widthMeasureSpec to heightMeasureSpec
    val widthExact = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
    val heightExact = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
    val width = MeasureSpec.getSize(widthMeasureSpec)
    val height = MeasureSpec.getSize(heightMeasureSpec)
    return when {
        widthExact && !heightExact -> {
            var h = (width.toLong() * videoHeight / videoWidth).toInt()
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) h = minOf(h, height)
            widthMeasureSpec to MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
        }
        heightExact && !widthExact -> {
            var w = (height.toLong() * videoWidth / videoHeight).toInt()
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) w = minOf(w, width)
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY) to heightMeasureSpec
        }
        else -> widthMeasureSpec to heightMeasureSpec
    }
}
