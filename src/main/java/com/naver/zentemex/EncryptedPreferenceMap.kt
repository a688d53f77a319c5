/*
 * Wraps a string map so values, and keys when encryptKeys is true, are stored encrypted and read
 * back decrypted. Encrypted text is Base64 with a prefix; decrypt only acts on prefixed text, so
 * plain entries still read back unchanged. Any cipher failure leaves the text as it was instead of
 * throwing.
 */
package com.naver.zentemex

import android.util.Base64
import com.naver.zentemex.security.Crypto
import com.naver.zentemex.utils.SimpleMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptedPreferenceMap(
    private val map: SimpleMap<String, String>,
    val encryptKeys: Boolean = true
) : SimpleMap<String, String> {
    companion object {
        // Prefix that marks an encrypted value
        private const val magicStamp = "@@@"

        /**
         * Cipher name, key bytes and IV bytes come from Crypto.secret entries 0, 1 and 2; on
         * failure the plain value is returned and stored unprefixed.
         */
        internal fun encrypt(value: String): String {
            return try {
                Cipher.getInstance(Crypto.secret[0]).apply {
                    init(
                        Cipher.ENCRYPT_MODE,
                        SecretKeySpec(Crypto.secret[1].toByteArray(), "AES"),
                        IvParameterSpec(Crypto.secret[2].toByteArray())
                    )
                }.doFinal(value.toByteArray()).let {
                    "$magicStamp${Base64.encodeToString(it, Base64.DEFAULT)}"
                }
            } catch (e: Throwable) {
                value
            }
        }

        internal fun decrypt(encrypted: String): String {
            // Text without the prefix is treated as never encrypted and passed through.
            if (!encrypted.startsWith(magicStamp)) {
                return encrypted
            }
            return try {
                Cipher.getInstance(Crypto.secret[0]).apply {
                    init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(Crypto.secret[1].toByteArray(), "AES"),
                        IvParameterSpec(Crypto.secret[2].toByteArray())
                    )
                }.let { cipher ->
                    String(cipher.doFinal(Base64.decode(encrypted.substring(magicStamp.length), Base64.DEFAULT)))
                }
            } catch (e: Throwable) {
                encrypted
            }
        }
    }

    /**
     * Lookup with encrypted keys works only if encrypt gives the same output for the same key on
     * every call.
     */
    override fun get(key: String): String? = map[if (encryptKeys) encrypt(key) else key]?.let { decrypt(it) }

    override fun putOrRemove(key: String, value: String?) =
        map.putOrRemove(if (encryptKeys) encrypt(key) else key, value?.let { encrypt(value) })

    override fun clear() = map.clear()
    /**
     * Keys are decrypted only when encryptKeys is set; values are always passed through decrypt.
     */
    override fun toPairs(): List<Pair<String, String>> =
        map.toPairs().map { if (encryptKeys) decrypt(it.first) to decrypt(it.second) else it.first to decrypt(it.second) }
}
