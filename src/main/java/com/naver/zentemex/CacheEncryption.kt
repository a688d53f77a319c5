package com.naver.zentemex

import android.content.Context
import android.util.Base64
import java.security.SecureRandom

/**
 * The AES key ([secretKey], 16 bytes) the playback and download caches are written and read with.
 * It is made at random on first use and kept in the app's preferences, so cached media stays
 * readable across runs and by this install only.
 */
class CacheEncryption(val secretKey: ByteArray) {
    companion object {
        private const val PREFS = "zentemex_cache"
        private const val KEY = "secret_key"

        @Volatile
        private var instance: CacheEncryption? = null

        @JvmStatic
        fun of(context: Context): CacheEncryption = instance ?: synchronized(this) {
            instance ?: run {
                val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                val key = prefs.getString(KEY, null)?.let { Base64.decode(it, Base64.NO_WRAP) }
                    ?: ByteArray(16).also {
                        SecureRandom().nextBytes(it)
                        prefs.edit().putString(KEY, Base64.encodeToString(it, Base64.NO_WRAP)).apply()
                    }
                CacheEncryption(key).also { instance = it }
            }
        }
    }
}
