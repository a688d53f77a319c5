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

    /** The application context's Resources, or null before the context is set. */
    public static Resources getApplicationResources() {
        return sApplicationContext == null ? null : sApplicationContext.getResources();
    }

    public static void initApplicationContext(Context appContext) {
        sApplicationContext = appContext;
    }

    public static SharedPreferences getAppSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(sApplicationContext);
    }
}
