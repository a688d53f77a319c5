package org.chromium.chrome.browser.theme

import java.io.File
import org.json.JSONObject
import org.chromium.base.ContextUtils
import unnamed.DownloadWorker

/**
 * Groups the exceptions a theme download can fail with, and keeps the downloaded themes'
 * directories (files/download_theme/<theme key>).
 */
class ThemeDownloader {

    class UserCancelException: Exception("User canceled")

    class MakingDirException: Exception("Directory creation failed")

    class DownloadException(): Exception("Download failed")

    /** A theme directory on disk, named by its theme key. */
    data class DirInfo(val dirName: String, val path: String)

    companion object {
        const val DOWNLOAD_DIR = "download_theme"

        @JvmStatic
        fun getBaseDir(): File = File(ContextUtils.getApplicationContext().filesDir, DOWNLOAD_DIR)

        @JvmStatic
        fun getThemeDirPath(key: String): String = File(getBaseDir(), key).path

        /** Complete when the theme's directory holds all its images. */
        @JvmStatic
        fun isDownloadComplete(key: String, imageCount: Int): Boolean {
            val files = File(getThemeDirPath(key)).listFiles() ?: return false
            return imageCount > 0 && files.count { it.isFile } >= imageCount
        }

        @JvmStatic
        fun isThemeDirEmpty(key: String): Boolean = File(getThemeDirPath(key)).listFiles().isNullOrEmpty()

        @JvmStatic
        fun deleteThemeDir(key: String) {
            File(getThemeDirPath(key)).deleteRecursively()
        }

        @JvmStatic
        fun createDownloadWorker(key: String, urls: List<String>): DownloadWorker =
            DownloadWorker(getThemeDirPath(key), urls)

        /**
         * Deletes the theme directories that the download history no longer names, and returns
         * them (null when there is no download directory).
         */
        @JvmStatic
        fun pruneOldImageDirs(): List<DirInfo>? {
            val dirs = getBaseDir().listFiles { file -> file.isDirectory } ?: return null
            val kept = ThemeSharedPrefs.getBgHistory().map { JSONObject(it).optString("key") }
            val pruned = dirs.filter { it.name !in kept }
            pruned.forEach { it.deleteRecursively() }
            return pruned.map { DirInfo(it.name, it.path) }
        }
    }
}
