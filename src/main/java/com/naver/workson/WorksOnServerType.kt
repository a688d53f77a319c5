package com.naver.workson

import android.annotation.SuppressLint
import androidx.annotation.Keep

/**
 * Specify this to switch between our planet kit-based stream and workson stream.
 *
 */
@Retention(AnnotationRetention.SOURCE)
@SuppressLint("UniqueConstants")
annotation class WorksOnServerType {
    @Keep
    companion object {
        const val UNKNOWN = 0

        const val PLANET_KIT = 1

        @Suppress("unused")
        const val WEB_RTC = 2

        const val WORKS_ON = 2
    }
}
