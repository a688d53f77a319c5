package com.navercorp.ntracker.ntrackersdk.util

import android.util.Log

/**
 * The SDK's own debug log to logcat, off until enableDebugLog(true); errors and warnings always go
 * out.
 */
class GLog private constructor() {
    @Volatile
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun verbose(tag: String?, msg: String) {
        if (enabled) Log.v(PREFIX + tag, msg)
    }

    fun debug(tag: String?, msg: String) {
        if (enabled) Log.d(PREFIX + tag, msg)
    }

    fun info(tag: String?, msg: String) {
        if (enabled) Log.i(PREFIX + tag, msg)
    }

    fun notice(tag: String?, msg: String) {
        Log.i(PREFIX + tag, msg)
    }

    @JvmOverloads
    fun warn(tag: String?, msg: String, tr: Throwable? = null) {
        Log.w(PREFIX + tag, msg, tr)
    }

    @JvmOverloads
    fun error(tag: String?, msg: String, tr: Throwable? = null) {
        Log.e(PREFIX + tag, msg, tr)
    }

    companion object {
        private const val PREFIX = "NTracker."

        @JvmStatic
        val instance = GLog()

        fun verbose(tag: String?, msg: String) = instance.verbose(tag, msg)
        fun debug(tag: String?, msg: String) = instance.debug(tag, msg)
        fun info(tag: String?, msg: String) = instance.info(tag, msg)
        fun warn(tag: String?, msg: String, tr: Throwable? = null) = instance.warn(tag, msg, tr)
        fun error(tag: String?, msg: String, tr: Throwable? = null) = instance.error(tag, msg, tr)
    }
}
