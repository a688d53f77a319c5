// Stand-in for Chromium's org.chromium.base.ContextUtils: holds the application context and the
// app's default shared preferences.
package org.chromium.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

public class ContextUtils {
    private static Context sApplicationContext;

    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    /** Obfuscated name its callers use for getApplicationContext(). */
    public static Context f() {
        return getApplicationContext();
    }

    /** Obfuscated name its callers use for the application context's Resources. */
    public static Resources h() {
        return sApplicationContext == null ? null : sApplicationContext.getResources();
    }

    /** Obfuscated name its callers use for getAppSharedPreferences(). */
    public static SharedPreferences e() {
        return getAppSharedPreferences();
    }

    public static void initApplicationContext(Context appContext) {
        sApplicationContext = appContext;
    }

    public static SharedPreferences getAppSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(sApplicationContext);
    }
}
