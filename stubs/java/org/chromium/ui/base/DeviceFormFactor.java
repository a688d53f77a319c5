// Stand-in for Chromium's org.chromium.ui.base.DeviceFormFactor: a context is on a tablet when its
// smallest screen width is at least 600dp (Chromium's threshold). Only the members the project calls.
package org.chromium.ui.base;

import android.content.Context;

import org.chromium.base.ContextUtils;

public class DeviceFormFactor {
    public static final int MINIMUM_TABLET_WIDTH_DP = 600;

    public static boolean isNonMultiDisplayContextOnTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp
                >= MINIMUM_TABLET_WIDTH_DP;
    }

    public static boolean isTablet() {
        return isNonMultiDisplayContextOnTablet(ContextUtils.getApplicationContext());
    }

    /** Whether a context is on a large tablet, 720dp or wider (obfuscated name). */
    public static boolean h(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 720;
    }

    /** Whether a window shows on a tablet (a window without a context is not). */
    public static boolean isWindowOnTablet(WindowAndroid window) {
        Context context = window != null ? window.getContext().get() : null;
        return context != null && isNonMultiDisplayContextOnTablet(context);
    }
}
