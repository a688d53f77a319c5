package com.naver.nelo.sdk.android.exceptions

/**
 * The log cipher could not be set up or failed to encrypt or decrypt.
 */
class UnexpectedSecurityException : Exception {
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
