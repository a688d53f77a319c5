package com.naver.whale.browserlock.preference

import com.naver.whale.browserlock.cipher.AndroidCipherHelper
import com.naver.whale.browserlock.util.BrowserLockContextUtil

/**
 * The lock's key store. Version 2 entries (putString2) hold the key's SHA-256 hash; the older
 * entries (getSecureString) hold it encrypted with the KeyStore's RSA key pair.
 */
object SecureSharedPreferences {

    fun putString2(key: String, value: String) {
        BrowserLockContextUtil.getSecurePreferences().edit()
            .putString(key, AndroidCipherHelper.hash(value)).apply()
    }

    fun getString2(key: String, defValue: String): String {
        return BrowserLockContextUtil.getSecurePreferences().getString(key, defValue) ?: defValue
    }

    fun getSecureString(key: String, defValue: String): String {
        val encrypted = BrowserLockContextUtil.getSecurePreferences().getString(key, null)
        if (encrypted.isNullOrEmpty()) return defValue
        return try {
            AndroidCipherHelper.decrypt(encrypted)
        } catch (e: Exception) {
            defValue
        }
    }

    fun remove2(key: String) {
        BrowserLockContextUtil.getSecurePreferences().edit().remove(key).apply()
    }
}
