/*
 * Derives a device identifier as the hex MD5 digest of the ANDROID_ID setting, or returns the
 * fixed string 00000000 when the setting is empty or hashing fails.
 */
package com.navercorp.nid.utils

import android.provider.Settings
import androidx.annotation.Keep
import com.navercorp.nid.NidAppContext
import java.math.BigInteger
import java.security.MessageDigest

@Keep
object NidAceClient {
    fun create(): String {
        val deviceId = Settings.Secure.getString(
            NidAppContext.ctx.contentResolver,
            Settings.Secure.ANDROID_ID)
        if (deviceId.isNullOrEmpty()) return "00000000"
        return runCatching {
            val messageDigest: MessageDigest = MessageDigest.getInstance("MD5")
            val input = deviceId.toByteArray()
            messageDigest.update(input, 0, deviceId.length)
            // Signum 1 keeps the value non-negative. toString(16) drops leading zeros, so a digest
            // starting 0x0f gives 31 hex characters, not 32.
            val bigInteger = BigInteger(1, messageDigest.digest())
            bigInteger.toString(16)
        }.getOrElse {
            "00000000"
        }
    }
}
