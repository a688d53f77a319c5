package com.naver.zentemex.utils

import android.os.SystemClock

/** The clocks the SDK reads: monotonic time since boot and wall-clock time, in milliseconds. */
object SystemClockCompat {
    @JvmStatic
    fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun nowMillis(): Long = currentTimeMillis()

    @JvmStatic
    fun now(): Long = currentTimeMillis()
}
