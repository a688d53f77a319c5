package com.naver.nelo.sdk.android.crash

/**
 * Called by the crash handler with the uncaught exception, before the crash is reported.
 */
fun interface NeloCrashCallback {
    fun onCrash(throwable: Throwable)
}
