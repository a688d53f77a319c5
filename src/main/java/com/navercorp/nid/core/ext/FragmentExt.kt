/*
 * Fragment and DialogFragment helpers for window insets and system bar appearance. The Fragment
 * helpers only install inset listeners on given views and never change the window's decor fitting,
 * so that setting is left to the host activity's own setup. The DialogFragment helpers act on the
 * dialog's own window, which is separate from the activity window. The light-bar logic matches the
 * Activity version: each bar is changed only when its flag is true, and its colour is made
 * transparent only up to API 35.
 */
package com.navercorp.nid.core.ext

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import unnamed.EdgeToEdgeInsetsListener
import unnamed.WindowInsetsPadder

@Keep
fun Fragment.applyEdgeToEdgeWithSeparateInsetPadding(
    root: View,
    topPaddingView: View,
    bottomPaddingView: View,
) {
    // Mode 0 here, the same as the Activity version of this helper, and unlike the mode 1 that
    // setSeparateInsetMargin uses.
    ViewCompat.setOnApplyWindowInsetsListener(
        root,
        /* listener = */ WindowInsetsPadder(
            /* topInsetPaddingTarget = */ topPaddingView,
            /* bottomInsetPaddingTarget = */ bottomPaddingView,
            /* padderType = */ 0,
        ),
    )
}

@Keep
fun Fragment.setInsetPadding(rootView: View) {
    ViewCompat.setOnApplyWindowInsetsListener(rootView, EdgeToEdgeInsetsListener())
}

@Keep
fun Fragment.setSeparateInsetMargin(
    root: View,
    topMarginView: View,
    bottomMarginView: View,
) {
    // Mode 1 for the same padder class, where applyEdgeToEdgeWithSeparateInsetPadding uses mode 0.
    ViewCompat.setOnApplyWindowInsetsListener(
        root,
        WindowInsetsPadder(
            topView = topMarginView,
            bottomView = bottomMarginView,
            mode = 1,
        ),
    )
}

@Keep
fun DialogFragment.applyLightSystemBars(
    isStatusBarLight: Boolean,
    isNavigationBarLight: Boolean,
) {
    // Returns silently when no dialog exists yet or it has no window, so call this once the dialog
    // has been created.
    val window = dialog?.window ?: return
    val controller = WindowCompat.getInsetsController(window, window.decorView)

    if (isStatusBarLight) {
        controller?.isAppearanceLightStatusBars = true
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    if (isNavigationBarLight) {
        controller?.isAppearanceLightNavigationBars = true
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.navigationBarColor = Color.TRANSPARENT
        }
    }
}

/**
 * A login sheet's system bars: navigationBarView, the sheet's content, is padded at the bottom by
 * the navigation bar's inset (read from the window's decorView), so nothing sits under the bar.
 */
@Keep
fun DialogFragment.setupSystemBar(decorView: View, navigationBarView: View) {
    // Only the bottom padding is replaced, so repeated inset passes overwrite it instead of adding
    // to it; the left, top and right padding stay as they were.
    ViewCompat.setOnApplyWindowInsetsListener(decorView) { v, insets ->
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        navigationBarView.setPadding(
            navigationBarView.paddingLeft,
            navigationBarView.paddingTop,
            navigationBarView.paddingRight,
            bottom,
        )
        // Returns the result of the view's default inset handling, so the insets are still applied
        // further down the view tree.
        ViewCompat.onApplyWindowInsets(v, insets)
    }
}
