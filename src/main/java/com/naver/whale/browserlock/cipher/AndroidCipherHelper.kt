/*
 * Creates or loads an RSA key pair in the Android Keystore and uses it to encrypt strings with the
 * public key and decrypt them with the private key, passing ciphertext around as Base64 text; it
 * also computes SHA-256 hex digests. init() fills keyStore and keyEntry and sets initialized, and
 * encrypt() and decrypt() call it lazily, throwing IllegalStateException when it still fails, so a
 * failed init is retried on the next call. BrowserLockContextUtil.applicationContext must be set
 * before init() runs.
 */
package com.naver.whale.browserlock.cipher

import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import com.naver.whale.browserlock.util.BrowserLockContextUtil
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.spec.RSAKeyGenParameterSpec
import java.util.Calendar
import java.util.Locale
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal

object AndroidCipherHelper {

    const val TAG = "AndroidCipherHelper"
    const val KEY_SIZE = 2048
    const val VALIDITY_YEARS = 1000
    const val ANDROID_KEY_STORE = "AndroidKeyStore"
    /**
     * Becomes true only after init() has both found or generated the key pair and read its entry;
     * encrypt() and decrypt() check it before touching keyEntry.
     */
    var initialized = false

    /**
     * PKCS#1 v1.5 padding matches the padding allowed in generateKeyPair(); with a 2048-bit key it
     * caps plaintext at 256 - 11 = 245 bytes per doFinal call, and longer input throws.
     */
    fun getTransformation(): String {
        return "RSA/ECB/PKCS1Padding"
    }

    private lateinit var keyStore: KeyStore

    private lateinit var keyEntry: KeyStore.Entry

    /**
     * Builds a self-signed key pair with the older KeyPairGeneratorSpec API: serial 1, subject
     * CN=<alias>, valid from now for VALIDITY_YEARS years; returns false instead of throwing on
     * GeneralSecurityException.
     */
    fun generateLegacyKeyPair(alias: String): Boolean {
        return try {
            val kpg =
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)

            val nowCal = Calendar.getInstance(Locale.ENGLISH)
            val startDate = nowCal.time
            val expireCal = Calendar.getInstance(Locale.ENGLISH)
            expireCal.setTime(startDate)
            expireCal.add(Calendar.YEAR, VALIDITY_YEARS)
            val endDate = expireCal.time

            val b = KeyPairGeneratorSpec.Builder(BrowserLockContextUtil.applicationContext)
                .setKeySize(KEY_SIZE)
                .setAlias(alias)
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(startDate)
                .setEndDate(endDate)
                .setSubject(
                    X500Principal("CN=$alias")
                )

            kpg.initialize(b.build())
            kpg.generateKeyPair()
            true
        } catch (e: GeneralSecurityException) {
            Log.e(TAG, "It seems that this device does not support encryption")
            false
        }
    }

    /**
     * Generates the pair with public exponent F4 (65537), limited to encrypt and decrypt purposes
     * and PKCS#1 padding, with no user authentication required to use the key; returns false on
     * GeneralSecurityException.
     */
    fun generateKeyPair(alias: String): Boolean {
        return try {
            val kpg =
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)
            val parameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).run {
                setAlgorithmParameterSpec(RSAKeyGenParameterSpec(KEY_SIZE, RSAKeyGenParameterSpec.F4))
                setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                setDigests(KeyProperties.DIGEST_SHA512, KeyProperties.DIGEST_SHA384,
                    KeyProperties.DIGEST_SHA256)
                setUserAuthenticationRequired(false)
                build()
            }
            kpg.initialize(parameterSpec)
            kpg.generateKeyPair()
            true
        } catch (e: GeneralSecurityException) {
            Log.e(TAG, "It seems that this device does not support encryption")
            false
        }
    }

    fun init() {
        if (initialized) return

        val alias = "${BrowserLockContextUtil.applicationContext.packageName}.rsakeypairs"
        keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        // The Android Keystore must be loaded, with no input stream, before containsAlias or
        // getEntry can be called.
        keyStore.load(null)

        val keyPairCreated = if (keyStore.containsAlias(alias)) {
            true
        } else {
            generateKeyPair(alias)
        }

        // On generation failure initialized stays false and keyEntry stays unset, so the next
        // encrypt() or decrypt() call tries again.
        if (!keyPairCreated) return
        keyEntry = keyStore.getEntry(alias, null)
        initialized = keyPairCreated
    }

    fun hash(text: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        md.update(text.toByteArray())

        val byteData = md.digest()
        //Convert the byte to hex format
        val sb = StringBuffer()
        for (i in byteData) {
            // %02x on a Byte adds 256 to negative values, so -1 becomes "ff" and 10 becomes "0a";
            // the 32-byte digest gives 64 hex characters.
            sb.append(String.format("%02x", i))
        }

        return sb.toString()
    }

    fun encrypt(text: String) : String {

        if(!initialized) {
            init()
            if(!initialized) throw IllegalStateException("Init fail")
        }

        val cipher = getTransformation()
        val c = Cipher.getInstance(cipher)
        with(c) {
            init(Cipher.ENCRYPT_MODE, (keyEntry as KeyStore.PrivateKeyEntry).certificate.publicKey)
        }
        val encryptedText = c.doFinal(text.toByteArray())
        // PKCS#1 encryption padding is random, so encrypting the same text twice gives different
        // Base64 output; ciphertexts cannot be compared to test equality.
        return Base64.encode(encryptedText, Base64.DEFAULT).toString(Charsets.UTF_8)
    }

    fun decrypt(text: String) : String {

        if(!initialized) {
            init()
            if(!initialized) throw IllegalStateException("Init fail")
        }

        val cipher = getTransformation()
        val c = Cipher.getInstance(cipher)
        with(c) {
            init(Cipher.DECRYPT_MODE, (keyEntry as KeyStore.PrivateKeyEntry).privateKey)
        }
        val encryptedText = Base64.decode(text.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        // Both directions use UTF-8, since Kotlin's toByteArray() in encrypt() defaults to it.
        return c.doFinal(encryptedText).toString(Charsets.UTF_8)
    }
}
