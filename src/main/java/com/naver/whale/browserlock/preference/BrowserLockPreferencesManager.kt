package com.naver.whale.browserlock.preference

import com.naver.whale.browserlock.util.BrowserLockContextUtil

/**
 * The lock's settings: whether it is on, the kind of key (0 password, 1 pattern, 2 fingerprint),
 * the features it guards, and whether the older encrypted keys still wait for their migration.
 */
object BrowserLockPreferencesManager {
    const val LOCK_TYPE_PASSWORD = 0
    const val LOCK_TYPE_PATTERN = 1
    const val LOCK_TYPE_FINGERPRINT = 2

    private fun prefs() = BrowserLockContextUtil.getPreferences()

    private fun get(key: String, def: Boolean) = prefs().getBoolean(key, def)

    private fun set(key: String, value: Boolean) = prefs().edit().putBoolean(key, value).apply()

    var needsMigrateToSha: Boolean
        get() = get("needs_migrate_to_sha", true)
        set(value) = set("needs_migrate_to_sha", value)

    var enabled: Boolean
        get() = get("browser_lock_enabled", false)
        set(value) = set("browser_lock_enabled", value)

    var lockType: Int
        get() = prefs().getInt("browser_lock_type", LOCK_TYPE_PASSWORD)
        set(value) = prefs().edit().putInt("browser_lock_type", value).apply()

    var appLaunchCheck: Boolean
        get() = get("check_app_launch", true)
        set(value) = set("check_app_launch", value)

    var secretLaunchCheck: Boolean
        get() = get("check_secret_launch", false)
        set(value) = set("check_secret_launch", value)

    var bookmarkCheck: Boolean
        get() = get("check_bookmark", false)
        set(value) = set("check_bookmark", value)

    var historyCheck: Boolean
        get() = get("check_history", false)
        set(value) = set("check_history", value)

    var downloadCheck: Boolean
        get() = get("check_download", false)
        set(value) = set("check_download", value)

    fun clear() {
        prefs().edit().clear().apply()
        BrowserLockContextUtil.getSecurePreferences().edit().clear().apply()
    }
}
