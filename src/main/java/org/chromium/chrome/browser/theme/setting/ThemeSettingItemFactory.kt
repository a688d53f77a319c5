/*
 * Builds the ordered theme entry lists for the settings screen by merging backgrounds from
 * NtpBackgroundManager with themes from ThemeRetriever. getSettingItems waits until the retriever
 * reports its list as loaded, then lists the local backgrounds first and the secondary remote
 * themes after them. The other two methods map primary remote themes and user backgrounds straight
 * to items.
 */
package org.chromium.chrome.browser.theme.setting

import org.chromium.chrome.browser.theme.NtpBackgroundManager
import org.chromium.chrome.browser.theme.ThemeRetriever
import org.chromium.chrome.browser.theme.model.NtpBackground
import org.chromium.chrome.browser.theme.model.ThemeItem

class ThemeSettingItemFactory(
    private val backgroundManager: NtpBackgroundManager,
    private val themeRetriever: ThemeRetriever
) {

    fun getSettingItems(): List<ThemeItem> {
        // 테마 목록을 아직 받아오지 못한 경우
        if (!themeRetriever.isListLoaded()) {
            // This returns empty even when local backgrounds exist, so callers see no settings
            // items until the remote list has loaded.
            return emptyList()
        }

        val localThemes = backgroundManager.getAssetBackgrounds()
        val remoteThemes = themeRetriever.getSecondaryThemes()

        if (localThemes.isEmpty() && remoteThemes.isEmpty()) {
            return emptyList()
        }

        val result = mutableListOf<ThemeItem>()

        val ebtekEntryCollector = mutableListOf<NtpBackground>()

        localThemes.firstOrNull()?.let {
            result += ThemeItem.Local(it)
        }

        if (localThemes.size > 1) {
            val firstEbtek = localThemes[1]
            // Either branch keeps the local order. With local [A, itoktok, B] and remote [R], the
            // result is A, itoktok, B, R. With local [A, B], it is A, B, R.
            if (firstEbtek.key == "itoktok") {
                result += ThemeItem.Local(firstEbtek)
                ebtekEntryCollector += localThemes.drop(2)
            } else {
                ebtekEntryCollector += localThemes.drop(1)
            }
        }

        val sortedItems = (ebtekEntryCollector.map { ThemeItem.Local(it) } + remoteThemes.map { ThemeItem.Remote(it) }).toMutableList()
        result += sortedItems
        return result
    }

    fun getRemoteItems(): List<ThemeItem> {
        return themeRetriever.getPrimaryThemes().map { ThemeItem.Remote(it) }
    }

    fun getLocalItems(): List<ThemeItem> {
        return backgroundManager.getUserBackgrounds().map { ThemeItem.Local(it) }
    }
}
