// Stand-in for Chromium's org.chromium.base.BuildInfo (build and device facts): only the members the project calls.
package org.chromium.base;

import android.os.Build;

public class BuildInfo {
    /** Whether the device runs Android T (13) or later (obfuscated name). */
    public static boolean e() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /** Whether the app targets Android T or later (obfuscated name). */
    public static boolean l() {
        return ContextUtils.getApplicationContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU;
    }
}
