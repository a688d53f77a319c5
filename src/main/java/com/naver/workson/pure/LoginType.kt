/*
 * Integer codes for account login kinds; the source-only annotation tags Int values holding them,
 * with -1 meaning unknown.
 */
package com.naver.workson.pure

import androidx.annotation.Keep

@Retention(AnnotationRetention.SOURCE)
annotation class LoginType {
    @Keep
    companion object {
        const val UNKNOWN = -1
        const val NAVER = 1
        const val GOOGLE = 2
        const val WHALE_GSAAS = 3
        const val WORKS = 4
        const val WORKS_IN_HOUSE = 5   // 사내
        const val SNS = 6
        const val WHALESPACE = 7
    }
}
