// Stand-in for Chromium's org.chromium.base.BundleUtils (app-bundle split loading): this build is
// one APK, so there are no splits and every class comes from the app's class loader.
package org.chromium.base;

import android.content.Context;

public class BundleUtils {
    public static boolean isBundle() {
        return false;
    }

    /** The class loader of a split; obfuscated name its callers use. */
    public static ClassLoader b(String splitName) {
        return BundleUtils.class.getClassLoader();
    }

    /** Makes a split's classes visible to a context; one APK here, nothing to do. */
    public static void e(Context context, ClassLoader classLoader) {}

    public static android.os.Bundle createBundle(Object... keysAndValues) {
        android.os.Bundle bundle = new android.os.Bundle();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            String key = (String) keysAndValues[i];
            if (value instanceof String) bundle.putString(key, (String) value);
            else if (value instanceof Integer) bundle.putInt(key, (Integer) value);
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value instanceof Long) bundle.putLong(key, (Long) value);
            else if (value == null) bundle.putString(key, null);
            else bundle.putString(key, value.toString());
        }
        return bundle;
    }
}
