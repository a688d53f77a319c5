package com.naver.zentemex.utils

import android.os.SystemClock

/** A time source in milliseconds, replaceable in tests. */
interface Clock {
    fun currentTime(): Long
}

/** Milliseconds since boot (SystemClock.elapsedRealtime), unaffected by wall-clock changes. */
class DefaultClock : Clock {
    override fun currentTime(): Long = SystemClock.elapsedRealtime()
}
