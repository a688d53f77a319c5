// Stand-in for Chromium's org.chromium.base.LocaleUtils with the app's additions: the country and
// the language of a context's current locale (its configuration's first locale).
package org.chromium.base;

import android.content.Context;

import java.util.Locale;

public class LocaleUtils {
    private static Locale locale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** The locale's country code, e.g. "KR". */
    public static String getCountry(Context context) {
        return locale(context).getCountry();
    }

    /** The locale's language code, e.g. "ko". */
    public static String getLanguage(Context context) {
        return locale(context).getLanguage();
    }
}
