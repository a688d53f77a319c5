package com.naver.zentemex.security

import android.util.Base64
import com.naver.zentemex.nativesupport.NativeSupport
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.isBase64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object Crypto {

    val secret: Array<String> by lazy {
        val app = ZenteMex.config.application
        arrayOf(
            NativeSupport.getKey(app, 7), // transformation
            NativeSupport.getKey(app, 8), // key
            NativeSupport.getKey(app, 9)  // iv
        )
    }

    val transformation by lazy { secret[0] }

    val keySpec by lazy { secret[1].toByteArray() }

    val ivSpec by lazy { secret[2].toByteArray() }

    /**
     * Decrypts [encrypted] to byte array.
     */
    fun decryptToBytes(encrypted: String): ByteArray? =
        decrypt(encrypted.toByteArray())

    fun decrypt(encrypted: ByteArray, offsetInput: Int = 0, lengthInput: Int = encrypted.size): ByteArray? {
        return runCatching {
            val cipher = Cipher.getInstance(transformation)
            val key = SecretKeySpec(keySpec, "AES")
            val iv = IvParameterSpec(ivSpec)
            cipher.init(Cipher.DECRYPT_MODE, key, iv)
            cipher.doFinal(encrypted, offsetInput, lengthInput)
        }.getOrNull()
    }

    /**
     * Try to decrypt AES Base64 string to string.
     *
     * If [force] is false, return null if [encrypted] is not a Base64 string.
     *
     * If Base64 decoding and decryption have succeeded, then decrypted bytes to string (UTF-8 encoding).
     *
     * Throw an exception when [force] is true and [encrypted] cannot be decoded from Base64.
     *
     * @param encrypted String that encrypted by AES
     * @param encodingFlags Base64 flags, default is Base64.NO_WRAP
     * @param force Set to true to always execute
     * @return decrypted string or null
     */
    fun decryptBase64ToString(
        encrypted: String,
        encodingFlags: Int = Base64.NO_WRAP,
        force: Boolean = false
    ): String? {
        if (force || encrypted.isBase64) {
            val decoded = Base64.decode(encrypted, encodingFlags)
            return decrypt(decoded)?.let {
                runCatching { String(it, Charsets.UTF_8) }.getOrNull()
            }
        }
        return null
    }

    /**
     * Encrypts string to AES byte array.
     */
    fun encryptToBytes(plain: String): ByteArray? =
        encrypt(plain.toByteArray())

    fun encrypt(plain: ByteArray): ByteArray? {
        return runCatching {
            val cipher = Cipher.getInstance(transformation)
            val key = SecretKeySpec(keySpec, "AES")
            val iv = IvParameterSpec(ivSpec)
            cipher.init(Cipher.ENCRYPT_MODE, key, iv)
            cipher.doFinal(plain)
        }.getOrNull()
    }

    /**
     * Encode string to AES Base64 format.
     * @param encodingFlags Base64 flags, default is Base64.NO_WRAP
     * @return AES Base64 string which is encrypted from [plain]
     */
    fun encryptToBase64(
        plain: String,
        encodingFlags: Int = Base64.NO_WRAP
    ) = encryptToBytes(plain)
        ?.let { Base64.encodeToString(it, encodingFlags) }
}
