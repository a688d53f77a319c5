/*
 * Builds random transaction ids from 16 bytes of SecureRandom output, encoded as URL-safe Base64
 * without padding or line breaks, preferring java.util.Base64 over android.util.Base64.
 */
package com.naver.zentemex.analytics

import android.util.Base64
import java.security.SecureRandom

private val encoderLazy = lazy<java.util.Base64.Encoder?> {
    java.util.Base64.getUrlEncoder().withoutPadding()
}

private val secureRandom = SecureRandom()

// Falls back to android.util.Base64 when the java.util encoder yields nothing.
internal fun createTransactionId(): String {
    return createTransactionIdV26()
        ?: createTransactionIdLegacy()
}

internal fun createTransactionIdLegacy(): String =
    synchronized(secureRandom) {
        // 16 bytes are 128 bits, which encode to 22 Base64 characters once padding is dropped.
        val bytes = ByteArray(16)
        secureRandom.nextBytes(bytes)
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

internal fun createTransactionIdV26(): String? =
    synchronized(secureRandom) {
        val bytes = ByteArray(16)
        secureRandom.nextBytes(bytes)
        getEncoder()?.encodeToString(bytes)
    }

internal fun getEncoder(): java.util.Base64.Encoder? {
    return encoderLazy.value
}
