/*
 * Migrates stored theme state step by step up to MIGRATION_VERSION and records each version it
 * reaches in ThemeSharedPrefs. migrateToVersion picks the step for the next version: 7 adjusts the
 * widget mode preference, 8 loads the theme lists through a ThemeRetriever, re-downloads the
 * current background if needed and saves downloaded themes as history, and any other version only
 * records itself. Each step calls migrateToVersion with the next number, and passing
 * MIGRATION_VERSION reports completion and releases the retriever. The themeRetriever field is
 * shared by the asynchronous callbacks.
 */
package org.chromium.chrome.browser.theme

import com.google.gson.GsonBuilder
import com.naver.whale.version.VersionUpdateChecker
import java.io.File
import java.io.FileFilter
import org.chromium.base.ContextUtils
import org.chromium.chrome.browser.preferences.WhalePreferenceManager
import org.chromium.chrome.browser.theme.model.RetrievedThemeInfo

class ThemeMigrator(private val ntpBackgroundManager: NtpBackgroundManager) {
    /**
     * Set only while step 8 runs and cleared on completion or list error, so a download requested
     * afterwards sees null.
     */
    private var themeRetriever: ThemeRetriever? = null

    interface MigrationListener {
        fun onComplete()
        fun onError(message: String)
    }

    companion object {
        const val MIGRATION_VERSION = 8

        // Legacy theme names mapped to the keys used in the retrieved theme list.
        private val THEME_HASHES = mapOf(
            "newyear" to "2c6ee24b09816a6f36c3ca0b8f01b633",
            "cherryblossom" to "5d41402abc4b2a76b9719d911017c592",
            "christmas" to "7d865e959b2466918c9863afca942d0f",
            "pattern" to "6ba7b810d7f445c2b3cc4f1dc1b3f68a",
            "friends" to "e3b0c44298fc1c149afbf4c8996fb924",
            "travel" to "f47ac10b58cc4372a5670e02b2c3d479",
            "universe" to "c9f0f895fb98ab9159f51fd0297e236d"
        )

        /**
         * Drops every theme whose key is not among the downloaded names and writes the rest to
         * history as JSON. It then records version 8 and asks for 9, which is above
         * MIGRATION_VERSION, so migration finishes.
         */
        private fun saveMigratedThemes(
            themes: List<RetrievedThemeInfo>,
            migrator: ThemeMigrator,
            listener: MigrationListener,
            themeList: List<String>
        ) {
            val migratedThemes = themes.filter { it.key in themeList }
            val gson = GsonBuilder().create()
            val storedHistory = migratedThemes.map { gson.toJson(it.toStoredThemeInfo()) }
            ThemeSharedPrefs.saveHistory(storedHistory)
            ThemeSharedPrefs.setMigrationVersion(MIGRATION_VERSION)
            migrator.migrateToVersion(MIGRATION_VERSION + 1, listener)
        }

        private fun isThemeDirectory(file: File): Boolean {
            return file.isDirectory
        }
    }

    /**
     * Returns the names of the subdirectories of files/download_theme. It returns an empty list
     * when that directory is missing or listFiles yields null.
     */
    private fun getDownloadedThemeNames(): List<String> {
        val basePath = ContextUtils.getApplicationContext().filesDir
        val downloadThemeDir = File(basePath, "download_theme")
        if (!downloadThemeDir.exists() || !downloadThemeDir.isDirectory) return emptyList()

        return downloadThemeDir.listFiles(FileFilter { file -> isThemeDirectory(file) })
            ?.map { it.name }
            ?: emptyList()
    }

    private fun migrateThemes(
        preThemeList: List<RetrievedThemeInfo>,
        postThemeList: List<RetrievedThemeInfo>,
        listener: MigrationListener
    ) {
        val currentInfo = ThemeSharedPrefs.getCurrentBg()
        val themeList = getDownloadedThemeNames().toMutableList()

        // With no current background and no downloaded themes there is nothing to migrate, and the
        // stored version is not advanced.
        if (currentInfo == null && themeList.isEmpty()) {
            listener.onError("There is no theme info")
            return
        }

        // postThemeList comes first, so find prefers its entry when both lists hold the same key.
        val combinedList = postThemeList + preThemeList

        val complete = Runnable {
            saveMigratedThemes(combinedList, this, listener, themeList)
        }

        // User themes and a missing current background need no download, so the history is saved
        // at once.
        if (currentInfo == null || currentInfo.isUserTheme) {
            complete.run()
        } else {
            val theme = currentInfo.getKey()
            // Matches the current key directly or through its legacy name mapping, so a current
            // key of "newyear" finds the entry whose key is the mapped value. With no match the
            // history is saved without a download.
            val dataThemeInfo = combinedList.find {
                (it.key == theme) || (it.key == THEME_HASHES[theme])
            } ?: run {
                complete.run()
                return
            }

            // When themeRetriever is null, the safe call yields null and the trailing elvis
            // reports an error instead.
            themeRetriever?.enqueueDownload(dataThemeInfo, object :
                ThemeRetriever.DownloadCallback {
                override fun onDownloadSuccess(theme: RetrievedThemeInfo) {
                    val themeKey = theme.key
                    // Adds the downloaded key so the current theme passes the filter in
                    // saveMigratedThemes.
                    if (!themeList.contains(themeKey)) themeList.add(themeKey)
                    complete.run()
                }

                override fun onDownloadError(theme: RetrievedThemeInfo, e: Throwable) {
                    // The version is not advanced to 8 here, and the retriever is not cleared.
                    ntpBackgroundManager.refreshCurrentBackground()
                    listener.onError("Failed to migrate ver 8 : ${e.message}")
                }
            })
                ?: listener.onError("ThemeRetriever destroyed before migration ends")
        }
    }

    /**
     * With a stored version of 5, step 6 only records 6, step 7 runs migrateToVersion7, and step 8
     * continues asynchronously before finishing.
     */
    fun migrateToVersion(nextVersion: Int, listener: MigrationListener) {
        if (nextVersion > MIGRATION_VERSION) {
            listener.onComplete()
            themeRetriever?.cancelAll()
            themeRetriever = null
            return
        }

        when (nextVersion) {
            8 -> retrieveAndMigrateThemes(listener)
            7 -> migrateToVersion7(listener)
            else -> {
                ThemeSharedPrefs.setMigrationVersion(nextVersion)
                migrateToVersion(nextVersion + 1, listener)
            }
        }
    }

    private fun migrateToVersion7(listener: MigrationListener) {
        // The widget mode preference is reset to 0 only when the widget is not in use.
        if (!WhalePreferenceManager.getInstance().isNtpWidgetUsed) {
            ThemeSharedPrefs.setNtpWidgetModePreference(0)
        }

        ThemeSharedPrefs.setMigrationVersion(7)
        migrateToVersion(8, listener)
    }

    private fun retrieveAndMigrateThemes(listener: MigrationListener) {
        val retriever = ThemeRetriever()
        themeRetriever = retriever
        retriever.loadThemeList(object : ThemeRetriever.RetrieveThemeListListener {
            override fun onListLoaded(
                themeList1: List<RetrievedThemeInfo>,
                themeList2: List<RetrievedThemeInfo>
            ) {
                // The first list is passed as the pre list and the second as the post list.
                migrateThemes(themeList1, themeList2, listener)
            }

            override fun onListError() {
                themeRetriever?.cancelAll()
                themeRetriever = null
                listener.onError("Failed to retrieve theme list for migration 8")

                // A retry is flagged only when VersionUpdateChecker reports a pending update.
                if (VersionUpdateChecker.INSTANCE.isUpdatePending()) {
                    ThemeSharedPrefs.setShouldTryMigrationAgain(true)
                }
            }
        })
    }

    /**
     * With no current background, all remaining steps are skipped: the widget mode is updated and
     * the version jumps to MIGRATION_VERSION. Otherwise migration continues from the stored
     * version plus one.
     */
    fun resumeMigration(listener: MigrationListener) {
        val currentInfo = ThemeSharedPrefs.getCurrentBg()

        if (currentInfo == null) {
            ntpBackgroundManager.updateWidgetMode()
            ThemeSharedPrefs.setMigrationVersion(MIGRATION_VERSION)
            listener.onComplete()
            return
        }

        migrateToVersion(ThemeSharedPrefs.getMigrationVersion() + 1, listener)
    }
}
