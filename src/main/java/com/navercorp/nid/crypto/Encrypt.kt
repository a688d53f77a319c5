package com.navercorp.nid.crypto

import java.math.BigInteger
import java.security.KeyFactory
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher

/**
 * Encrypts the login credentials for the login server with its RSA public key (modulus and
 * exponent in hex): the session key, the id and the password, each preceded by its length and a
 * colon, in one RSA/PKCS#1 block, sent as lower-case hex.
 */
class Encrypt {
    enum class ENCRYPT_ERROR_TABLE {
        ENCRYPT_SUCCESS,
        ENCRYPT_INVALID_KEY,
        ENCRYPT_FAIL,
    }

    class EncryptResult(
        val errorCode: ENCRYPT_ERROR_TABLE,
        val encryptedData: String?,
    )

    fun encrypt(sessionKey: String?, id: String?, pw: String, modulus: String, exponent: String): EncryptResult {
        if (modulus.isEmpty() || exponent.isEmpty()) {
            return EncryptResult(ENCRYPT_ERROR_TABLE.ENCRYPT_INVALID_KEY, null)
        }
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(RSAPublicKeySpec(BigInteger(modulus, 16), BigInteger(exponent, 16)))
            val plain = listOf(sessionKey.orEmpty(), id.orEmpty(), pw).joinToString("") { "${it.length}:$it" }
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val bytes = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
            EncryptResult(ENCRYPT_ERROR_TABLE.ENCRYPT_SUCCESS, bytes.joinToString("") { "%02x".format(it) })
        } catch (e: Exception) {
            EncryptResult(ENCRYPT_ERROR_TABLE.ENCRYPT_FAIL, null)
        }
    }
}
