package org.chromium.chrome.browser.theme.model

/**
 * A theme entry is either a local background or a retrieved theme.
 */
sealed class ThemeItem {
    data class Local(val bg: NtpBackground) : ThemeItem()

    data class Remote(val info: RetrievedThemeInfo) : ThemeItem()
}
