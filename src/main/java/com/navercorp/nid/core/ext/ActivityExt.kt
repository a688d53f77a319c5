/*
 * Activity helpers that let content draw behind the system bars, attach inset listeners to a root
 * view, and switch the bars to light appearance. The edge-to-edge helpers first turn off decor
 * fitting and then install a listener on the root view, so insets are handled by that listener
 * instead of the window.
 */
package com.navercorp.nid.core.ext

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import unnamed.EdgeToEdgeInsetsListener
import unnamed.WindowInsetsPadder

@Keep
fun Activity.applyEdgeToEdge(root: View) {
    // Decor fitting is changed only below API 36 (BAKLAVA); from API 36 this call is skipped.
    if (Build.VERSION.SDK_INT < BAKLAVA) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
    ViewCompat.setOnApplyWindowInsetsListener(root, EdgeToEdgeInsetsListener())
}

@Keep
fun Activity.applyEdgeToEdgeWithSeparateInsetPadding(
    root: View,
    topPaddingView: View,
    bottomPaddingView: View,
) {
    if (Build.VERSION.SDK_INT < BAKLAVA) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
    // The final 0 picks the padder's mode; FragmentExt's setSeparateInsetMargin passes 1 instead.
    ViewCompat.setOnApplyWindowInsetsListener(root, WindowInsetsPadder(topPaddingView, bottomPaddingView, 0))
}

@Keep
fun Activity.setDecorFitsSystemWindows() {
    if (Build.VERSION.SDK_INT < BAKLAVA) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}

@Keep
fun Activity.applyLightSystemBars(
    isStatusBarLight: Boolean,
    isNavigationBarLight: Boolean,
) {
    // Does nothing when the activity has no window. A false flag leaves that bar's current
    // appearance unchanged; it does not switch it back to dark.
    window?.let { win ->
        val controller = WindowCompat.getInsetsController(win, win.decorView)

        if (isStatusBarLight) {
            controller?.isAppearanceLightStatusBars = true
            // The bar colour is also made transparent, but only up to API 35 (VANILLA_ICE_CREAM).
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                win.statusBarColor = Color.TRANSPARENT
            }
        }

        if (isNavigationBarLight) {
            controller?.isAppearanceLightNavigationBars = true
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                win.navigationBarColor = Color.TRANSPARENT
            }
        }
    }
}

// Build.VERSION_CODES.BAKLAVA (API 36), which the SDK the app compiles against does not name yet.
private const val BAKLAVA = 36
