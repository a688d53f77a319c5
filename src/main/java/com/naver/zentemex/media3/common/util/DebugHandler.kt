/*
 * Times each message dispatch on its thread and reports dispatches that run slowly. The handler
 * measures three things: how late the message was dispatched, how much thread CPU time it used,
 * and how much wall time was spent off the CPU. If any one of them goes past the 500 ms threshold,
 * it posts a MaybeLowPerformance event to the main thread.
 */
package com.naver.zentemex.media3.common.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.naver.zentemex.player.AnalyticsEvent
import com.naver.zentemex.scheduler.runOnMainThread
import com.naver.zentemex.utils.SystemClockCompat

internal class DebugHandler(
    looper: Looper,
    callback: Handler.Callback?,
    private val listener: ((AnalyticsEvent) -> Unit)?
) : Handler(looper, callback) {

    override fun dispatchMessage(msg: Message) {
        // Delay between the message's due time and its dispatch; unset when the message has no due time
        val uptimeMillis = if (msg.`when` > 0L) {
            android.os.SystemClock.uptimeMillis() - msg.`when`
        } else {
            -9223372036854775807L
        }
        // Thread CPU time does not count time spent sleeping or waiting, so comparing it with
        // elapsed realtime shows the stall.
        val start = android.os.SystemClock.currentThreadTimeMillis()
        val realtimeStart = SystemClockCompat.elapsedRealtime()
        super.dispatchMessage(msg)
        val callback = listener
        if (callback != null) {
            val end = android.os.SystemClock.currentThreadTimeMillis()
            val cpuElapsed = end - start
            val wallElapsed = SystemClockCompat.elapsedRealtime() - realtimeStart
            // The clamp keeps the value at zero or more, because the two clocks can differ
            // slightly. For example, 800 ms of wall time with 200 ms of CPU time gives a 600 ms
            // stall, which is reported.
            val stallElapsed = (wallElapsed - cpuElapsed).coerceAtLeast(0L)
            if (uptimeMillis > SLOW_DISPATCH_THRESHOLD_MS
                || stallElapsed > SLOW_DISPATCH_THRESHOLD_MS
                || cpuElapsed > SLOW_DISPATCH_THRESHOLD_MS
            ) {
                // The thread name is read here, on the dispatching thread, because after the hop
                // to the main thread it would give the main thread's name.
                val threadName = Thread.currentThread().name
                val timestamp = SystemClockCompat.currentTimeMillis()
                runOnMainThread {
                    callback(
                        AnalyticsEvent.MaybeLowPerformance(
                            threadName,
                            uptimeMillis,
                            stallElapsed,
                            cpuElapsed,
                            SLOW_DISPATCH_THRESHOLD_MS,
                            timestamp
                        )
                    )
                }
            }
        }
    }

    companion object {
        const val SLOW_DISPATCH_THRESHOLD_MS = 500L
    }
}
