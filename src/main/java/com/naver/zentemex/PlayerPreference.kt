/*
 * Keeps per-install player settings in a private SharedPreferences file, reached through the
 * layered maps built in openPrefs. On first use it creates and stores a random player id and a
 * 32-byte cache key, and later reads return the stored values. Cache version and player group are
 * read back as parsed integers. When no version has been stored, entries are copied over from an
 * older preference file.
 */
package com.naver.zentemex

import android.content.Context
import android.util.Base64
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.SimpleMap
import java.security.SecureRandom
import java.util.UUID

class PlayerPreference(context: Context) {
    private val context: Context = context.applicationContext ?: ZenteMex.config.application

    /**
     * Computed once per instance; if "uuid" is absent, a random UUID is generated and written so
     * later instances read the same id.
     */
    val playerId by lazy {
        getString("uuid") ?: UUID.randomUUID().toString().also {
            putString("uuid", it)
        }
    }

    val prefs: SimpleMap<String, String> by lazy {
        openPrefs()
    }

    /**
     * A missing or non-numeric value yields 0.
     */
    val cacheVersion: Int get() = prefs.get(CACHE_VERSION)?.toIntOrNull() ?: 0

    /**
     * With no stored key, 32 random bytes are stored as single-line Base64 and returned; otherwise
     * the stored string is decoded.
     */
    val cacheSecretKey: ByteArray by lazy {
        val base64 = prefs.get(CACHE_SECRET_KEY)
        if (base64.isNullOrEmpty()) {
            SecureRandom().run {
                val bytes = ByteArray(32)
                nextBytes(bytes)
                prefs.putOrRemove(CACHE_SECRET_KEY, Base64.encodeToString(bytes, Base64.NO_WRAP))
                bytes
            }
        } else {
            Base64.decode(base64, 0)
        }
    }

    val playerGroup: Int?
        get() = prefs.get(PLAYER_GROUP)?.toIntOrNull()

    fun getString(key: String) = prefs[key]

    fun putString(key: String, value: String?) = prefs.putOrRemove(key, value)

    fun setPlayerGroup(group: Int?) {
        // Null or negative groups remove the key: -1 clears it, 3 stores "3".
        putString(PLAYER_GROUP, group?.takeIf { it >= 0 }?.toString())
    }

    private fun openPrefs(): SimpleMap<String, String> {
        return CachedPreferenceMap(
            EncryptedPreferenceMap(
                AsyncPreferenceMap(
                    SharedPreferenceMap(context.getSharedPreferences(NAME, Context.MODE_PRIVATE))
                )
            )
        ).apply {
            // Migration runs only when the stored version differs from VERSION, and writing
            // VERSION afterwards stops it from running on the next open.
            val version = get("version")
            if (version != VERSION) {
                migrateLegacy(context, this, VERSION, version)
                putOrRemove("version", VERSION)
            }
            ZenteMex.config.logcat
        }
    }

    fun setCacheVersion(int: Int) {
        putString(CACHE_VERSION, int.toString())
    }

    fun resetSync() {
        clearSyncFlag(prefs)
    }

    companion object {
        const val VERSION = "2"
        private const val NAME = "com.naver.zentemex.pref"
        private const val CACHE_VERSION = "cacheVersion"
        private const val CACHE_SECRET_KEY = "cacheSecretKey"

        /**
         * The key carries VERSION, so the group is stored under "playerGroup.2".
         */
        private const val PLAYER_GROUP = "playerGroup.$VERSION"
    }
}

/**
 * Copies only when no version was stored and the target is "2"; each entry is written as a string,
 * then the source file is cleared, and any exception silently stops the remaining copies.
 */
internal fun migrateLegacy(context: Context, map: SimpleMap<String, String>, version: String, originVersion: String?) {
    if (originVersion == null && version == "2") {
        try {
            val src = context.getSharedPreferences("NeonPlayerPreference", Context.MODE_PRIVATE)
            src.all.forEach { (key, value) ->
                Logger.debug("PlayerPreference", "migrate to $version | $key : $value")
                map.putOrRemove(key, value?.toString())
            }
            src.edit().clear().apply()
        } catch (e: Throwable) {
            // Migration is best-effort; failures are ignored.
        }
    }
}

internal fun clearSyncFlag(map: SimpleMap<String, String>) {
    // A null value makes putOrRemove delete the key.
    map.putOrRemove("AsyncPreferenceMap.SYNC", null)
}
