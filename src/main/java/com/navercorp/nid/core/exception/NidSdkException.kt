/*
 * SDK exception that carries a message, an optional cause and, if given, an explicit stack trace.
 */
package com.navercorp.nid.core.exception

import androidx.annotation.Keep

@Keep
internal class NidSdkException : Exception {
    constructor(message: String?, cause: Throwable? = null) : super(message, cause) {
        stackTrace = this.stackTrace
    }

    constructor(
        message: String?,
        cause: Throwable? = null,
        stackTrace: Array<StackTraceElement>?,
    ) : super(message, cause) {
        // A null trace is stored as an empty array, because the stack trace can't be set to null.
        this.stackTrace = stackTrace ?: emptyArray()
    }
}
