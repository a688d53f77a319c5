/*
 * Int typedef for network logging detail, ordered from NONE at 0 up to BODY at 3, and checked by
 * lint only.
 */
package com.naver.workson

import android.annotation.SuppressLint
import androidx.annotation.IntDef
import androidx.annotation.Keep

@Retention(AnnotationRetention.SOURCE)
@IntDef(WorksOnNetworkLogType.NONE, WorksOnNetworkLogType.BASIC, WorksOnNetworkLogType.HEADERS,
    WorksOnNetworkLogType.BODY)
@SuppressLint("UniqueConstants")
annotation class WorksOnNetworkLogType {
    @Keep
    companion object {
        /**
         * NONE equals the raw 0 that EnvParameterWrapper uses as its own field default.
         */
        const val NONE = 0
        const val BASIC = 1
        const val HEADERS = 2
        const val BODY = 3
    }
}
