/*
 * Declares the composition locals read by BonUiTheme.colorScheme and typoScheme, plus a composable
 * that supplies values for both to its content.
 */
@file:JvmName("BonUiThemeKt")

package com.naver.bonui.foundation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import com.naver.bonui.foundation.compose.auto.scheme.lightColorScheme
import com.naver.bonui.foundation.compose.scheme.defaultTypography

/**
 * Fallback for reads with no provider above them in the tree.
 */
val LocalColors = compositionLocalOf {
    lightColorScheme()
}

val LocalTypos = compositionLocalOf {
    defaultTypography()
}

/**
 * Provides the BonUi color and typography schemes to [content].
 */
@Composable
fun BonUiTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit = {}
) {
    // Content and everything below it sees the light color scheme and default typography.
    CompositionLocalProvider(
        LocalColors provides lightColorScheme(),
        LocalTypos provides defaultTypography()
    ) {
        content()
    }
}
