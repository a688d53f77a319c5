package com.navercorp.nid.login.passkey.domain.exception

class PasskeyException(
    message: String?,
    cause: Throwable?
) : Exception(message, cause) {
    /**
     * Stays 0 unless a caller sets it after construction.
     */
    var errorCode: Int = 0
}
