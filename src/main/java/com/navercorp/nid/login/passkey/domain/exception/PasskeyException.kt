package com.navercorp.nid.login.passkey.domain.exception

class PasskeyException(
    message: String?,
    cause: Throwable?
) : Exception(message, cause) {
    /**
     * Stays 0 unless a caller sets it after construction.
     */
    var errorCode: Int = 0

    companion object {
        /** An exception of the given type, carrying its code, with the cause and its stack trace. */
        fun create(
            type: PasskeyErrorType,
            throwable: Throwable? = null,
            stackTrace: Array<StackTraceElement>? = null,
        ): PasskeyException = PasskeyException(type.message, throwable).apply {
            errorCode = type.code
            stackTrace?.let { setStackTrace(it) }
        }
    }
}
