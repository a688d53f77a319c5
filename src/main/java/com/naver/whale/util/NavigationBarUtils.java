package com.naver.whale.util;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.os.Build;

/**
 * Utility class for navigation bar.
 */
public class NavigationBarUtils {

    /**
     * These values are compared against the platform integer config_navBarInteractionMode.
     */
    public static final int MODE_THREE_BUTTON = 0;
    public static final int MODE_TWO_BUTTON = 1;
    public static final int MODE_GESTURAL = 2;
    public static final int MODE_OTHER = 3;

    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Returns navigation bar mode.
     * @param resources {@link Resources}
     * @return {@link NavigationBarUtils#MODE_THREE_BUTTON}, {@link NavigationBarUtils#MODE_TWO_BUTTON},
     *         {@link NavigationBarUtils#MODE_GESTURAL}, {@link NavigationBarUtils#MODE_OTHER}
     */
    public static int getNavigationBarMode(Resources resources) {
        // getIdentifier returns 0 when the resource is absent, and getInteger(0) throws
        // NotFoundException.
        try {
            return resources.getInteger(
                    resources.getIdentifier("config_navBarInteractionMode", "integer", "android"));
        } catch (Resources.NotFoundException e) {
            // When the mode can't be read, three-button mode is assumed.
            return MODE_THREE_BUTTON;
        }
    }

    /**
     * Returns whether gesture is used.
     * @param resources {@link Resources}
     */
    @TargetApi(Build.VERSION_CODES.Q)
    public static boolean isGestureNavigation(Resources resources) {
        // Before Android Q this always returns false without reading the resource.
        if (isAndroidQOrLater()) {
            return getNavigationBarMode(resources) == MODE_GESTURAL;
        }

        return false;
    }

    /**
     * Returns device navigation is not using 3 button mode.
     * @param resources {@link Resources}
     */
    @TargetApi(Build.VERSION_CODES.Q)
    public static boolean isNotThreeButtonNavigation(Resources resources) {
        // This is also true for MODE_TWO_BUTTON and MODE_OTHER. Before Android Q it always returns
        // false.
        if (isAndroidQOrLater()) {
            return getNavigationBarMode(resources) != MODE_THREE_BUTTON;
        }

        return false;
    }
}
