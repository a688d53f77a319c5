/*
 * Gathers carrier name, country, language and root status for the device, each as a string that
 * falls back to "Unknown" when the value is missing or empty.
 */
package com.naver.nelo.sdk.android.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class AndroidUtil {
    public static RootChecker rootChecker = new RootChecker();

    public static String getOperatorName(Context context) {
        String operator = "Unknown";

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return operator;
        }

        return StringUtils.defaultIfEmpty(telephonyManager.getNetworkOperatorName(), "Unknown");
    }

    public static String getCountryIso(Context context) {
        String country = "Unknown";

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return country;
        }

        // Network country ISO first, then the default locale's country, then "Unknown"; when no
        // TelephonyManager exists the locale is not consulted at all.
        return StringUtils.defaultIfEmpty(telephonyManager.getNetworkCountryIso(), StringUtils.defaultIfEmpty(Locale.getDefault().getCountry(), "Unknown"));
    }

    public static String getLanguage2() {
        return StringUtils.defaultIfEmpty(Locale.getDefault().getLanguage(), "Unknown");
    }

    public static boolean isRooted() {
        // Reads the static rootChecker, so assigning a different RootChecker to that field changes
        // this result.
        return rootChecker.hasSuBinary();
    }

}
