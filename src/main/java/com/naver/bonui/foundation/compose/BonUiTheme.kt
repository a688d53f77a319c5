package com.naver.bonui.foundation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.naver.bonui.foundation.compose.auto.scheme.BonUiColorScheme
import com.naver.bonui.foundation.compose.scheme.BonUiTypography

/**
 * Contains functions to access the current theme values provided at the call site's position in the
 * hierarchy.
 */
object BonUiTheme {

    /**
     * Retrieves the current [BonUiColorScheme] at the call site's position in the hierarchy.
     */
    val colorScheme: BonUiColorScheme
        /**
         * Outside any BonUiTheme provider this returns the LocalColors default, a light scheme.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    /**
     * Retrieves the current [BonUiTypography] at the call site's position in the hierarchy.
     */
    val typoScheme: BonUiTypography
        /**
         * Outside any BonUiTheme provider this returns the LocalTypos default typography.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalTypos.current
}
