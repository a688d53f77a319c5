package com.navercorp.nid.preference

import android.content.Context
import android.content.SharedPreferences
import com.navercorp.nid.NidAppContext

/**
 * The login SDK's key-value store (one SharedPreferences file of the app).
 */
object NidPreferenceManager {
    private const val PREF_NAME = "NidPreferenceData"

    @JvmStatic
    var isPreferencesEnabled: Boolean = true

    private val prefs: SharedPreferences
        get() = NidAppContext.ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** Kept for the callers' migration step: this build keeps a single store, so nothing moves. */
    @JvmStatic
    fun migration() {}

    /** Kept for the callers' fallback step: this build keeps a single store. */
    @JvmStatic
    fun switchPreferenceToAES() {}

    @JvmStatic
    fun save(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun save(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun save(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    @JvmStatic
    fun save(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    @JvmStatic
    fun save(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()

    @JvmStatic
    fun load(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    @JvmStatic
    fun load(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    @JvmStatic
    fun load(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    @JvmStatic
    fun load(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    @JvmStatic
    fun load(key: String, defValue: Float): Float = prefs.getFloat(key, defValue)
}
