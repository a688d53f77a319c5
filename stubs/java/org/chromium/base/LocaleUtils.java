// Stand-in for Chromium's LocaleUtils (with the browser's additions), members called only: the
// country of the device's default locale.
package org.chromium.base;

import android.content.Context;

import java.util.Locale;

public class LocaleUtils {
    /** The device's country code, as its default locale gives it (e.g. "KR"). */
    public static String b(Context context) {
        return Locale.getDefault().getCountry();
    }
}
