/*
 * Computes HMAC tags and returns them either as single-line Base64 strings or as a truncated tag
 * placed in front of a message. Three signing methods Base64-decode their key and sign the UTF-8
 * bytes of a string. `blockStoreHmac` instead uses the key's raw UTF-8 bytes. Each call builds its
 * own Mac, so calls share no state.
 */
package com.navercorp.nid.crypto

import android.util.Base64
import androidx.annotation.Keep
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

@Keep
object NidHmac {
    const val HMAC_SHA_256 = "HmacSHA256"

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun ekycHmacSignature(key: String, nonce: String, timestamp: Long): String {
        // The key is Base64-decoded first, so a malformed key fails during decoding, and a key
        // that decodes to zero bytes is rejected by SecretKeySpec before any MAC work.
        val signKey = SecretKeySpec(Base64.decode(key, Base64.DEFAULT), HMAC_SHA_256)
        val mac = Mac.getInstance(HMAC_SHA_256)
        mac.init(signKey)
        // The signed text is the nonce and timestamp joined by a hyphen; for example, nonce "ab"
        // and timestamp 1700 sign the bytes of "ab-1700".
        val message = "$nonce-$timestamp".toByteArray(StandardCharsets.UTF_8)
        // NO_WRAP keeps the Base64 form of the 32-byte tag on a single 44-character line with no
        // line breaks.
        return Base64.encodeToString(mac.doFinal(message), Base64.NO_WRAP)
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun dsHmacSignature(
        hmacKey: String,
        plainText: String,
    ): String {
        val signKey = SecretKeySpec(Base64.decode(hmacKey, Base64.DEFAULT), HMAC_SHA_256)
        val mac = Mac.getInstance(HMAC_SHA_256)
        mac.init(signKey)
        val message = plainText.toByteArray(StandardCharsets.UTF_8)
        return Base64.encodeToString(mac.doFinal(message), Base64.NO_WRAP)
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun ureHmacSignature(
        sessionKey: String,
        plainText: String,
    ): String {
        val signKey = SecretKeySpec(Base64.decode(sessionKey, Base64.DEFAULT), HMAC_SHA_256)
        val mac = Mac.getInstance(HMAC_SHA_256)
        mac.init(signKey)
        val message = plainText.toByteArray(StandardCharsets.UTF_8)
        return Base64.encodeToString(mac.doFinal(message), Base64.NO_WRAP)
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun blockStoreHmac(
        message: String,
        key: String,
    ): String {
        // Unlike the other signing methods, this key is not Base64-decoded; its UTF-8 bytes are
        // used directly as the HMAC key.
        val sk = SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), "HmacSHA256")
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(sk)
        return Base64.encodeToString(mac.doFinal(message.toByteArray(StandardCharsets.UTF_8)), Base64.NO_WRAP)
    }

    /** Returns the MAC truncated to [macSize] bytes followed by the message. */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun addMac(
        message: ByteArray,
        key: ByteArray,
        macSize: Int,
        hmacAlgorithm: String,
    ): ByteArray {
        val skey: SecretKey = SecretKeySpec(key, hmacAlgorithm)
        val mac = Mac.getInstance(hmacAlgorithm)
        mac.init(skey)

        val out: ByteArray = mac.doFinal(message)
        // Asking for more bytes than the algorithm produces fails here, for example a macSize of
        // 40 against the 32-byte HmacSHA256 output.
        if (macSize > out.size) throw IndexOutOfBoundsException("toIndex ($macSize) is greater than size (${out.size}).")
        // With macSize 16 and a 10-byte message, the result is 26 bytes: tag bytes at indices 0 to
        // 15 and the message at indices 16 to 25.
        return Arrays.copyOf(Arrays.copyOfRange(out, 0, macSize) + message, macSize + message.size)
    }
}
