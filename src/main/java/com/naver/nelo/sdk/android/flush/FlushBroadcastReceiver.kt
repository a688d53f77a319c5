/*
 * Turns flush requests into app broadcasts that carry an integer extra. In the main process only,
 * it receives them and forwards them to NeloMessages, either as an immediate flush or as a
 * scheduled delayed flush. Both request methods update the shared lastFlushTime. Throttled
 * requests that arrive within the configured flush interval of the last request are dropped.
 * Registration happens in init, the first time the object is accessed.
 */
package com.naver.nelo.sdk.android.flush

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.naver.nelo.sdk.android.AppLogger
import com.naver.nelo.sdk.android.config.NeloConfig
import com.naver.nelo.sdk.android.utils.AppInfoUtils
import com.naver.nelo.sdk.android.utils.RuntimeUtils

@SuppressLint("StaticFieldLeak")
internal object FlushBroadcastReceiver : BroadcastReceiver() {

    /**
     * Written by whichever thread requests a flush and read by the throttle check, hence volatile.
     */
    @Volatile
    private var lastFlushTime: Long = 0

    private const val FLUSH_MSG_KEY = 3

    private const val FLUSH_DELAY_MSG_KEY = 5

    private const val EXTRA_MSG = "MSG"

    const val ACTION_FLUSH = "com.naver.nelo.sdk.android.flush"

    /**
     * Captured once when the object is initialized, so AppLogger.context must already be set by
     * then.
     */
    private val context = AppLogger.context

    init {
        try {
            // Only the main process registers. Broadcasts sent from other processes are still
            // received there.
            if (AppInfoUtils.isMainProcess(context)) {
                val intentFilter = IntentFilter()
                intentFilter.addAction(ACTION_FLUSH)
                context.registerReceiver(this, intentFilter)
            }
        } catch (e: Exception) {
            RuntimeUtils.logger.error("FlushBroadcastReceiver, init error")
        }
    }

    fun requestFlush() {
        val intent = Intent()
        intent.action = ACTION_FLUSH
        intent.putExtra(EXTRA_MSG, FLUSH_MSG_KEY)
        context.sendBroadcast(intent)
        lastFlushTime = System.currentTimeMillis()
    }

    fun requestThrottledFlush() {
        // Example: with a 1000 ms interval, a last request 400 ms ago returns here, while one 1500
        // ms ago sends a delayed-flush broadcast.
        if (System.currentTimeMillis() - lastFlushTime < NeloConfig.instance.getFlushInterval()) {
            return
        }
        val intent = Intent()
        intent.action = ACTION_FLUSH
        intent.putExtra(EXTRA_MSG, FLUSH_DELAY_MSG_KEY)
        context.sendBroadcast(intent)
        lastFlushTime = System.currentTimeMillis()
    }

    fun onFlushIdle() {
        // NOP
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Intents whose extra matches neither key are ignored.
        if (intent.extras?.get(EXTRA_MSG) == FLUSH_MSG_KEY) {
            NeloMessages.INSTANCE.requestFlush()
        } else   if (intent.extras?.get(EXTRA_MSG) == FLUSH_DELAY_MSG_KEY) {
            NeloMessages.INSTANCE.scheduleDelayedFlush()
        }
    }
}
