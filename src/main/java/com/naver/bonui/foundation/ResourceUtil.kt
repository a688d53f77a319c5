/*
 * Exposes one color resource id from ColorResourceIds under a shorter name.
 */
package com.naver.bonui.foundation

import unnamed.ColorResourceIds

object ResourceUtil {
    val greenExtendedToparea = ColorResourceIds.greenExtendedEffectGradationLnbshopping1
}
