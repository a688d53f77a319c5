/*
 * Base callback whose open hooks for request start, result and exception only write debug lines
 * through NidLog, so subclasses can replace them.
 */
package com.navercorp.nid.login.network.callback

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.network.model.NidLoginResult

open class NidApiCallback {
    open fun onResult2(result: NidLoginResult) {
        NidLog.d(TAG, "called onResult()")
        NidLog.d(TAG, "onResult() | result : $result")
    }

    open fun onExceptionOccurred2(e: Throwable) {
        NidLog.d(TAG, "called onExceptionOccurred()")
        // Only the exception message is logged, not its stack trace.
        NidLog.d(TAG, "onExceptionOccurred() | e : ${e.message}")
    }

    open fun onRequestStart2() {
        NidLog.d(TAG, "called onRequestStart()")
    }

    companion object {
        private const val TAG = "NidApiCallback"
    }
}
