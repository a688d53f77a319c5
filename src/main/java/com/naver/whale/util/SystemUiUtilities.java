/*
 * Reports status bar and navigation bar heights in pixels, honoring the full-screen and
 * hidden-navigation-bar preferences unless the caller passes ignoreSettings. On Android R and
 * later with an Activity context it reads the current window insets. Otherwise it falls back to
 * the framework dimension resource looked up by name.
 */
package com.naver.whale.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

public class SystemUiUtilities {

    public static final String STATUS_BAR_HEIGHT_RES_NAME = "status_bar_height";
    public static final String NAV_BAR_HEIGHT_RES_NAME = "navigation_bar_height";

    public static int getDimensionPixelSizeByName(Context context, String resourceName) {
        int resourceId = context.getResources().getIdentifier(resourceName, "dimen", "android");
        // getIdentifier returns 0 when the android package has no dimen of that name, and the
        // height is then reported as 0.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static int getNavigationBarHeight(Context context, boolean ignoreSettings) {
        // A height is computed when neither full screen nor the hidden navigation bar preference
        // is on, or when ignoreSettings is true; otherwise the result is 0.
        if (!(WhalePreferenceManager.getInstance().isFullScreenEnabled()
                || WhalePreferenceManager.getInstance().isNavigationBarHidden())
                || ignoreSettings) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && context instanceof Activity) {
                return ((Activity)context).getWindowManager()
                        .getCurrentWindowMetrics()
                        .getWindowInsets()
                        .getInsets(WindowInsets.Type.navigationBars())
                        .bottom;
            }
            return getDimensionPixelSizeByName(context, NAV_BAR_HEIGHT_RES_NAME);
        } else {
            return 0;
        }
    }

    public static int getStatusBarHeight(Context context, boolean ignoreSettings) {
        // Only the full-screen preference zeroes the status bar height; the hidden navigation bar
        // setting does not affect it.
        if (WhalePreferenceManager.getInstance().isFullScreenEnabled() && !ignoreSettings) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && context instanceof Activity) {
            return ((Activity)context).getWindowManager()
                    .getCurrentWindowMetrics()
                    .getWindowInsets()
                    .getInsets(WindowInsets.Type.statusBars())
                    .top;
        }
        return getDimensionPixelSizeByName(context, STATUS_BAR_HEIGHT_RES_NAME);
    }
}
