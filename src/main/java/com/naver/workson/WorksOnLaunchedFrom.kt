/*
 * String typedef for the launch source; InitParameterWrapper's copying constructor maps any
 * unlisted value to WORKS_ON.
 */
package com.naver.workson

import androidx.annotation.Keep
import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(WorksOnLaunchedFrom.WORKS_ON, WorksOnLaunchedFrom.WHALE, WorksOnLaunchedFrom.WHALE_SPACE)
annotation class WorksOnLaunchedFrom {
    @Keep
    companion object {
        const val WORKS_ON = "works_on"

        const val WHALE = "whale"
        /**
         * The stored string is "whale_class", so compare against the constant, not a spelling of
         * its name.
         */
        const val WHALE_SPACE = "whale_class"
    }
}
