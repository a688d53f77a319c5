package com.navercorp.nid.log

import android.content.Context

/**
 * Logs an error that the SDK catches and goes on from, without rethrowing it.
 */
object SafetyStackTracer {
    @JvmStatic
    fun print(tag: String, e: Throwable) {
        NidLog.w(tag, e)
    }

    /** An error worth reporting (a failed preference migration): logged as an error. */
    @JvmStatic
    fun request(context: Context?, message: String) {
        NidLog.e("SafetyStackTracer", message)
    }
}
