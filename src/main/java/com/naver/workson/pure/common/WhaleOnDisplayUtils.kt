/*
 * Helpers for keeping on-screen positions proportional when the device's full display size
 * changes. Callers read the size, compare it with the earlier one, then rescale coordinates.
 */
package com.naver.workson.pure.common

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

object WhaleOnDisplayUtils {

    @JvmStatic
    fun getDisplayDensityDpi(context: Context): Int {
        val densityDpi = context.resources.configuration.densityDpi
        // A non-positive density falls back to 160, the baseline density.
        return if (densityDpi > 0) densityDpi else 160
    }

    @JvmStatic
    fun getRealDisplaySizeOrNull(context: Context): Point? {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val displaySize = when {
            // Without a window manager the size is 0x0, which the final check turns into null.
            windowManager == null -> Point()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val bounds = windowManager.maximumWindowMetrics.bounds
                Point(bounds.width(), bounds.height())
            }

            else -> {
                val realSize = Point()
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getRealSize(realSize)
                realSize
            }
        }

        // Null for any zero side lets callers skip scaling on an unusable size.
        return if (displaySize.x > 0 && displaySize.y > 0) displaySize else null
    }

    @JvmStatic
    fun hasDisplaySizeChanged(previous: Point?, latest: Point?): Boolean {
        // An unknown size on either side counts as unchanged.
        if (previous == null || latest == null) return false
        return previous.x != latest.x || previous.y != latest.y
    }

    @JvmStatic
    fun scalePosition(position: Int, previousSize: Int, latestSize: Int): Int {
        // A non-positive previous size would break the division, so the position is returned
        // unscaled.
        if (previousSize <= 0) return position
        // Scales by the ratio of sizes; for example, position 300 on 1080 becomes 300/1080*1440 =
        // 400 on 1440, with the fraction truncated.
        return (position.toFloat() / previousSize.toFloat() * latestSize.toFloat()).toInt()
    }
}
