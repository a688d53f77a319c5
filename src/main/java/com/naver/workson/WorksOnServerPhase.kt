/*
 * Int typedef for server phases. REAL is the default in EnvParameterWrapper and both its builders,
 * and it is the only phase for which Builder turns the study-server flag on.
 */
package com.naver.workson

import android.annotation.SuppressLint
import androidx.annotation.IntDef
import androidx.annotation.Keep

@Retention(AnnotationRetention.SOURCE)
@IntDef(WorksOnServerPhase.DEV, WorksOnServerPhase.STAGE, WorksOnServerPhase.REAL)
@SuppressLint("UniqueConstants")
annotation class WorksOnServerPhase {
    @Keep
    companion object {
        const val DEV = 0x00
        const val STAGE = 0x01
        /**
         * Written in hex but equal to 2; Builder compares the phase against this exact value.
         */
        const val REAL = 0x02
    }
}
