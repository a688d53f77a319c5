/*
 * Sealed type that lets one list hold local backgrounds or retrieved remote themes.
 */
package org.chromium.chrome.browser.theme.model

sealed class ThemeItem {
    data class Local(val backgroundValue: NtpBackground) : ThemeItem()

    data class Remote(val infoValue: RetrievedThemeInfo) : ThemeItem()
}
