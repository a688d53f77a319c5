/*
 * Mutable holder for a mask's width, height, offset point and raw bytes, defaulting to empty.
 */
package ai.pelvenia.glass.effects

import android.graphics.Point

data class SegmentMask(
    var width: Int = 0,
    var height: Int = 0,
    var offset: Point = Point(0, 0),
    var data: ByteArray = ByteArray(0)
)
