/*
 * Serialized history entry, matched by key and pruned by downloadedDirPath in ThemeSharedPrefs.
 */
package org.chromium.chrome.browser.theme.model

data class StoredThemeInfo(
    val key: String,
    val name: String,
    val shortDescription: String,
    val description: String,
    val thumbnailUrl: String,
    val imageCount: Int,
    var downloadedDirPath: String?,
)
