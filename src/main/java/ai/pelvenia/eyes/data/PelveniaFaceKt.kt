package ai.pelvenia.eyes.data

import android.graphics.PointF
import android.graphics.Rect
import android.util.Size

fun PelveniaFace.transform(
    width: Int,
    height: Int,
    rotationDegrees: Int,
    flipHorizontal: Boolean,
): PelveniaFace {
    // Features need only the flip flag because mirroring just swaps their left and right values.
    return copy(
        boundingBox = boundingBox.transformBoundingBox(width, height, rotationDegrees, flipHorizontal),
        contours = contours.transformContours(width, height, rotationDegrees, flipHorizontal),
        eyeballContours = eyeballContours.transformContours(width, height, rotationDegrees, flipHorizontal),
        foreheadContours = foreheadContours.transformContours(width, height, rotationDegrees, flipHorizontal),
        features = features.transform(flipHorizontal),
        eulerAngle = eulerAngle.transform(rotationDegrees, flipHorizontal),
        lipSegment = lipSegment.transform(flipHorizontal),
    )
}

/**
 * Transform bounding rect with rotation degrees and other attributes
 */
private fun Rect.transformBoundingBox(
    width: Int,
    height: Int,
    rotationDegrees: Int,
    flipHorizontal: Boolean
): Rect {
    // Swap width and height if rotated 90 or 270 degrees
    val (transformedRect, transformedSize) = when (rotationDegrees) {
        // Example: in a 640x480 frame, Rect(10,20,110,220) becomes Rect(260,10,460,110) in a
        // 480x640 frame.
        90 -> Rect(height - bottom, left, height - top, right) to Size(height, width)
        180 -> Rect(width - right, height - bottom, width - left, height - top) to Size(width, height)
        270 -> Rect(top, width - right, bottom, width - left) to Size(height, width)
        else -> this to Size(width, height)
    }
    // Flip horizontal the bounding rect
    return if (flipHorizontal) {
        // The flip runs after rotation, so it mirrors x across the rotated width.
        Rect(
            /* left = */ transformedSize.width - transformedRect.right,
            /* top = */ transformedRect.top,
            /* right = */ transformedSize.width - transformedRect.left,
            /* bottom = */ transformedRect.bottom
        )
    } else {
        // Should not flip
        transformedRect
    }
}

/**
 * Transform point list with rotation degrees and other attributes
 */
private fun List<PointF>.transformContours(
    width: Int,
    height: Int,
    rotationDegrees: Int,
    flipHorizontal: Boolean,
): List<PointF> {
    // With rotation 0 and no flip, the returned list holds the same PointF objects, not copies.
    return map { point -> point.transformPoint(width, height, rotationDegrees, flipHorizontal) }
}

/**
 * Transform a single point with rotation degrees and other attributes
 */
private fun PointF.transformPoint(
    width: Int,
    height: Int,
    rotationDegrees: Int,
    flipHorizontal: Boolean,
): PointF {
    // Swap x and y if rotated 90 or 270 degrees
    val (transformedPoint, transformedSize) = when (rotationDegrees) {
        // Example: in a 640x480 frame, point (100,50) becomes (430,100) in a 480x640 frame.
        90 -> PointF(height - y, x) to Size(height, width)
        180 -> PointF(width - x, height - y) to Size(width, height)
        270 -> PointF(y, width - x) to Size(height, width)
        else -> this to Size(width, height)
    }
    // Flip horizontal the point
    return if (flipHorizontal) {
        PointF(
            /* x = */ transformedSize.width - transformedPoint.x,
            /* y = */ transformedPoint.y
        )
    } else {
        // Should not flip
        transformedPoint
    }
}
