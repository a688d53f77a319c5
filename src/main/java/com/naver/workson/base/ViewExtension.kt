/*
 * Converts between dp and pixels using the screen's density relative to the 160 dpi baseline: at
 * 480 dpi, 10 dp becomes 30 px and back. A null context throws.
 */
package com.naver.workson.base

import android.content.Context
import android.util.DisplayMetrics

object ViewExtension {
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Float {
        val dpi = context!!.resources.displayMetrics.densityDpi.toFloat()
        return dp * (dpi / DisplayMetrics.DENSITY_DEFAULT)
    }

    @JvmStatic
    fun pxToDp(context: Context?, px: Float): Float {
        val dpi = context!!.resources.displayMetrics.densityDpi.toFloat()
        return px / (dpi / DisplayMetrics.DENSITY_DEFAULT)
    }
}
