/*
 * Int typedef for login types; it annotates accountType in InitParameterWrapper.Preference, and
 * its values are not checked at runtime.
 */
package com.naver.workson

import androidx.annotation.IntDef
import androidx.annotation.Keep

@Retention(AnnotationRetention.SOURCE)
@IntDef(WorksOnLoginType.UNKNOWN, WorksOnLoginType.NAVER, WorksOnLoginType.GOOGLE, WorksOnLoginType.WHALE_GSAAS,
        WorksOnLoginType.WORKS, WorksOnLoginType.WORKS_IN_HOUSE, WorksOnLoginType.SNS, WorksOnLoginType.WHALESPACE)
annotation class WorksOnLoginType {
    @Keep
    companion object {
        /**
         * UNKNOWN is -1 and the others run from 1 to 7; no constant uses 0.
         */
        const val UNKNOWN = -1
        const val NAVER = 1
        const val GOOGLE = 2
        const val WHALE_GSAAS = 3
        const val WORKS = 4
        const val WORKS_IN_HOUSE = 5
        const val SNS = 6
        const val WHALESPACE = 7
    }
}
