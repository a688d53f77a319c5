/*
 * Installs a DebugHandler inside every handler the media clock creates, so slow message dispatches
 * reach the optional listener, and logs a warning naming any thread reported as blocked.
 */
package com.naver.zentemex.media3.common.util

import android.os.Handler
import android.os.Looper
import androidx.media3.common.util.HandlerWrapper
import androidx.media3.common.util.SystemClock
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.AnalyticsEvent

class DebugClock(
    private val listener: ((AnalyticsEvent) -> Unit)? = null
) : SystemClock() {

    /**
     * Each call builds a new DebugHandler, and each one shares the same listener.
     */
    override fun createHandler(looper: Looper, callback: Handler.Callback?): HandlerWrapper =
        SystemHandlerWrapper(DebugHandler(looper, callback, listener))

    override fun onThreadBlocked() {
        Logger.w(TAG, "[onThreadBlocked] ${Thread.currentThread().name}")
    }

    companion object {
        const val TAG = "DebugClock"
    }
}
