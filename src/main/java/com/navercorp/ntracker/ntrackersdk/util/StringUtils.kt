/*
 * Hashes a string's default-charset bytes with MD5 and returns lowercase hex.
 */
package com.navercorp.ntracker.ntrackersdk.util

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal class StringUtils {
    companion object {
        /**
         * toString(16) drops leading zeros, so the result can be shorter than 32 characters.
         */
        @Throws(NoSuchAlgorithmException::class)
        fun md5Hex(input: String): String = MessageDigest
            .getInstance("MD5")
            .digest(input.toByteArray())
            .let { BigInteger(1, it) }
            .toString(16)
    }
}
