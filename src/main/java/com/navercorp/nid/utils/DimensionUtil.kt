package com.navercorp.nid.utils

import android.util.TypedValue
import com.navercorp.nid.NidAppContext

/**
 * Sizes given in dp, in pixels of this device.
 */
object DimensionUtil {
    @JvmStatic
    fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, NidAppContext.ctx.resources.displayMetrics).toInt()
}
