package com.naver.zentemex.analytics.pcpt

import android.os.SystemClock

/** Times one span: [tik] starts it, [tok] gives the elapsed milliseconds (0 when not started) and stops it. */
class StatStopWatch {
    private var startMs = 0L

    fun tik() {
        startMs = SystemClock.elapsedRealtime()
    }

    fun tok(): Long {
        if (startMs == 0L) return 0L
        val elapsed = SystemClock.elapsedRealtime() - startMs
        startMs = 0L
        return elapsed
    }
}
