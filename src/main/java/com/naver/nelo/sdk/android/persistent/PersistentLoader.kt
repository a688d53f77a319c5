/*
 * Holds the app context and one shared SharedPreferences future for the SDK's stored values, and
 * builds PersistentIdentity objects from them. init() must run before createIdentity(), which
 * reads both fields; the logs cache size key is the only key that yields an object.
 */
package com.naver.nelo.sdk.android.persistent

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import java.util.concurrent.Future

@SuppressLint("StaticFieldLeak")
object PersistentLoader {
    private lateinit var storedPreferences: Future<SharedPreferences?>
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context
        val listStoredPreferencesLoader = SharedPreferencesLoader()
        storedPreferences = listStoredPreferencesLoader.loadPreferences(
            context,
            PersistentName.prefsName
        )
    }

    fun createIdentity(key: String?): PersistentIdentity<*>? {
        when {
            // Guards the lateinit future, which init() sets together with the context.
            context == null -> throw RuntimeException("you should call 'PersistentLoader.init()' first")
            // Null or empty keys and unknown keys both give null rather than an error.
            TextUtils.isEmpty(key) -> return null
            key == PersistentName.logsCacheSizeKey -> return PersistentCacheSize(
                storedPreferences
            )
            else -> return null
        }
    }

    interface PersistentName {
        companion object {
            const val prefsName = "Nelo_prefs"
            const val logsCacheSizeKey = "logs_cache_size"
        }
    }
}
