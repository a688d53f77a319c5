/*
 * Integer codes for server phases, tagged on Int values by a source-only annotation.
 */
package com.naver.workson.pure

import androidx.annotation.Keep

@Retention(AnnotationRetention.SOURCE)
annotation class ServerPhase {
    @Keep
    companion object {
        const val DEV = 0
        const val STAGE = 1
        const val REAL = 2
    }
}
