/*
 * Holds a camera's time-sorted rectangles and looks one up by timestamp, taking the next later
 * entry when nothing matches exactly.
 */
package com.naver.zentemex.multiview

import android.graphics.RectF

class AutoCam(val camId: String) : ArrayList<TimedRectF>() {

    fun duration(): Long = last().timestamp - first().timestamp

    fun rectAt(timestamp: Long): RectF? {
        val index = binarySearch { it.timestamp.compareTo(timestamp) }
        return if (index < 0) getOrNull(-index.inc()) else get(index)
    }

}
