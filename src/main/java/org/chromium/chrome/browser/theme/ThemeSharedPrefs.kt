/*
 * Stores new-tab-page theme state in the app's shared preferences. It holds the current background
 * as Gson JSON, a history of stored themes as a JSON array of JSON strings, and flags, periods and
 * migration markers. addToHistory and removeFromHistory each read the array through getBgHistory,
 * edit it, and hand it to saveHistory. saveHistory drops entries whose downloaded directory is
 * gone and writes back at most eight. Every write uses apply(), so the disk write is queued while
 * later in-process reads already see the new value.
 */
package org.chromium.chrome.browser.theme

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.io.File
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.chromium.base.ContextUtils
import org.chromium.chrome.browser.theme.model.NtpBackground
import org.chromium.chrome.browser.theme.model.NtpPeriod
import org.chromium.chrome.browser.theme.model.RetrievedThemeInfo
import org.chromium.chrome.browser.theme.model.StoredThemeInfo
import org.json.JSONArray

object ThemeSharedPrefs {
    /**
     * Created on first access of the object and shared by every getter and setter below.
     */
    private val prefs: SharedPreferences = ContextUtils.getAppSharedPreferences()
    private val gson: Gson = GsonBuilder().create()
    const val KEY_NTP_BG = "whale/theme/ntp_bg"
    const val KEY_NTP_BG_HISTORY = "whale/theme/ntp_bg_history"
    const val KEY_NTP_THEME_VERSION = "whale/theme/ntp_theme_version"
    const val KEY_NTP_USER_PHOTOS = "whale/theme/ntp_user_photos"

    const val KEY_IS_USER_BG_CHANGED = "whale/theme/is_user_bg_changed"
    const val KEY_NTP_WIDGET_MODE = "whale/theme/ntp_widget_mode"
    const val KEY_BG_CHANGE_PERIOD = "whale/theme/bg_change_period"
    const val KEY_BG_CHANGED_TIME_DAYS = "whale/theme/bg_changed_time_days"

    const val KEY_SHOULD_TRY_MIGRATE_AGAIN = "whale/theme/should_try_migrate_again"

    /**
     * Applied in saveHistory after filtering. New entries go in at index 0, so the oldest fall
     * off: with nine valid entries, indices 0 to 7 are kept.
     */
    private const val MAX_THEME_HISTORY_SIZE = 8

    @JvmStatic
    fun getCurrentBg(): NtpBackground? {
        // A missing key yields null, and JSON that Gson rejects with JsonParseException also
        // yields null instead of throwing.
        val json = prefs.getString(KEY_NTP_BG, null) ?: return null
        return try {
            gson.fromJson(json, NtpBackground::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    @JvmStatic
    fun saveCurrentBg(background: NtpBackground) {
        val json = gson.toJson(background)
        prefs.edit().putString(KEY_NTP_BG, json).apply()
    }

    @JvmStatic
    fun getMigrationVersion(): Int {
        // Returns 0 when no version has been stored yet.
        return prefs.getInt(KEY_NTP_THEME_VERSION, 0)
    }

    @JvmStatic
    fun setMigrationVersion(version: Int) {
        prefs.edit().putInt(KEY_NTP_THEME_VERSION, version).apply()
    }

    /**
     * Each element is itself a JSON-encoded StoredThemeInfo string, newest first. A missing key
     * parses as an empty array, while malformed stored text makes JSONArray throw a JSONException
     * that is not caught here.
     */
    fun getBgHistory(): MutableList<String> {
        val list = mutableListOf<String>()
        val json = prefs.getString(KEY_NTP_BG_HISTORY, "[]") ?: "[]"
        val array = JSONArray(json)
        for (i in 0 until array.length()) {
            list.add(array.getString(i))
        }
        return list
    }

    /**
     * Compares only the key field. Entries that fail to parse count as non-matching, so
     * addToHistory's removeAll keeps them.
     */
    private fun matchesKey(info: StoredThemeInfo, otherJson: String): Boolean {
        return try {
            val other = gson.fromJson(otherJson, StoredThemeInfo::class.java)
            info.key == other.key
        } catch (e: Exception) {
            false
        }
    }

    // Keeps only entries whose downloaded directory still exists, capped at the newest entries.
    fun saveHistory(list: List<String>) {
        val validItems =
            list.mapNotNull {
                // An entry that throws while parsing is logged and dropped, so a corrupt element
                // does not outlive a save.
                try {
                    val info = gson.fromJson(it, StoredThemeInfo::class.java)
                    val path = info.downloadedDirPath ?: ""
                    val file = File(path)
                    if (file.exists() && file.isDirectory) it else null
                } catch (e: Exception) {
                    Log.e("ThemeSharedPrefs", "Failed to parse stored theme JSON", e)
                    null
                }
            }
        val array = JSONArray()
        // take runs after filtering, so up to eight surviving entries are stored, not the first
        // eight of the input.
        validItems.take(MAX_THEME_HISTORY_SIZE).forEach { array.put(it) }
        prefs.edit().putString(KEY_NTP_BG_HISTORY, array.toString()).apply()
    }

    fun addToHistory(info: RetrievedThemeInfo) {
        val stored = info.toStoredThemeInfo()
        val history = getBgHistory()
        // Removing any earlier entry with the same key before inserting at the front keeps one
        // entry per key and moves a reused theme to the top.
        history.removeAll { matchesKey(stored, it) }
        history.add(0, gson.toJson(stored))
        // saveHistory can still discard the new entry if its downloadedDirPath is not an existing
        // directory.
        saveHistory(history)
    }

    fun removeFromHistory(key: String) {
        val history =
            getBgHistory().filterNot {
                try {
                    val stored = gson.fromJson(it, StoredThemeInfo::class.java)
                    stored.key == key
                } catch (e: Exception) {
                    false
                }
            }
        saveHistory(history)
    }

    @JvmStatic
    fun isBgChangedByUser(): Boolean {
        return prefs.getBoolean(KEY_IS_USER_BG_CHANGED, false)
    }

    @JvmStatic
    fun setIsBgChangedByUser(isChanged: Boolean) {
        prefs.edit().putBoolean(KEY_IS_USER_BG_CHANGED, isChanged).apply()
    }

    @JvmStatic
    fun getNtpWidgetModePreference(): Int {
        // Returns 1 when no mode has been stored.
        return prefs.getInt(KEY_NTP_WIDGET_MODE, 1)
    }

    @JvmStatic
    fun setNtpWidgetModePreference(mode: Int) {
        prefs.edit().putInt(KEY_NTP_WIDGET_MODE, mode).apply()
    }

    @JvmStatic
    fun getNtpBgChangePeriodPreference(): NtpPeriod {
        // Falls back to the id of NtpPeriod.DEFAULT when nothing is stored.
        val savedId = prefs.getInt(KEY_BG_CHANGE_PERIOD, NtpPeriod.DEFAULT.id)
        var period = NtpPeriod.fromId(savedId)
        // A stored MINUTE_10 period is replaced by EVERY and written back.
        if (period == NtpPeriod.MINUTE_10) {
            period = NtpPeriod.EVERY
            // Writing EVERY back means later reads no longer take this branch.
            setNtpBgChangePeriodPreference(period)
        }
        return period
    }

    @JvmStatic
    fun setNtpBgChangePeriodPreference(period: NtpPeriod) {
        prefs.edit().putInt(KEY_BG_CHANGE_PERIOD, period.id).apply()
    }

    @JvmStatic
    fun getNtpBgLastChangedTimeDayPreference(): String? {
        return prefs.getString(KEY_BG_CHANGED_TIME_DAYS, "")
    }

    @JvmStatic
    fun setNtpBgLastChangedTimeDayPreference(day: String) {
        prefs.edit().putString(KEY_BG_CHANGED_TIME_DAYS, day).apply()
    }

    @JvmStatic
    fun shouldTryMigrationAgain(): Boolean {
        return prefs.getBoolean(KEY_SHOULD_TRY_MIGRATE_AGAIN, false)
    }

    @JvmStatic
    fun setShouldTryMigrationAgain(shouldTryAgain: Boolean) {
        prefs.edit().putBoolean(KEY_SHOULD_TRY_MIGRATE_AGAIN, shouldTryAgain).apply()
    }

    @JvmStatic
    fun getPrefUserPhotoKey(index: Int): String {
        // Uses Locale.US so the index is formatted with ASCII digits on any device locale. Index 3
        // gives the user-photos prefix followed by _3.
        return String.format(Locale.US, "%s_%d", KEY_NTP_USER_PHOTOS, index)
    }

    @JvmStatic
    fun putString(key: String?, value: String?) {
        // A general-purpose accessor, for example for keys built by getPrefUserPhotoKey. With
        // SharedPreferences, a null value removes the key.
        prefs.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getString(key: String?): String? {
        return prefs.getString(key, null)
    }

    @JvmStatic
    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
