/*
 * Stores the lock password and pattern under the _2 keys and checks a candidate by hashing it with
 * SHA-256 and comparing the hex digest to the stored value. Before each check, while
 * BrowserLockPreferencesManager.needsMigrateToSha is set, migrateKeys() copies values from the old
 * keys to the _2 keys, removes the old keys and clears the flag.
 */
package com.naver.whale.browserlock.preference

import com.naver.whale.browserlock.cipher.AndroidCipherHelper

object BrowserLockSecurePreferencesManager {

    const val PASSWORD_KEY = "password_secure_shared_pref_key"
    const val PATTERN_KEY = "pattern_secure_shared_pref_key"
    const val PASSWORD_KEY_2 = "password_secure_shared_pref_key_2"
    const val PATTERN_KEY_2 = "pattern_secure_shared_pref_key_2"

    fun setPassword(password: String) {
        SecureSharedPreferences.putString2(PASSWORD_KEY_2, password)
    }

    fun setPattern(pattern: String) {
        SecureSharedPreferences.putString2(PATTERN_KEY_2, pattern)
    }

    fun verifyPassword(password: String): Boolean {
        if (BrowserLockPreferencesManager.needsMigrateToSha) {
            migrateKeys()
        }
        val pwd = AndroidCipherHelper.hash(password)
        val pref = SecureSharedPreferences.getString2(PASSWORD_KEY_2, "")
        // An empty stored value means nothing is set, so any input is accepted.
        return pref.isEmpty() || pref == pwd
    }

    fun verifyPattern(pattern: String): Boolean {
        if (BrowserLockPreferencesManager.needsMigrateToSha) {
            migrateKeys()
        }
        val ptn = AndroidCipherHelper.hash(pattern)
        val pref = SecureSharedPreferences.getString2(PATTERN_KEY_2, "")
        return pref.isEmpty() || pref == ptn
    }

    fun migrateKeys() {
        val password = SecureSharedPreferences.getSecureString(PASSWORD_KEY, "")
        val pattern = SecureSharedPreferences.getSecureString(PATTERN_KEY, "")

        if (password.isNotEmpty()) {
            SecureSharedPreferences.putString2(PASSWORD_KEY_2, password)
        }

        if (pattern.isNotEmpty()) {
            SecureSharedPreferences.putString2(PATTERN_KEY_2, pattern)
        }

        // The old keys are removed even when their values were empty, so a later run finds nothing
        // to copy.
        SecureSharedPreferences.remove2(PASSWORD_KEY)
        SecureSharedPreferences.remove2(PATTERN_KEY)

        BrowserLockPreferencesManager.needsMigrateToSha = false
    }
}
