package com.navercorp.nid.legacy.util;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.text.TextUtils;

import com.navercorp.nid.preference.NidPreferenceManager;

import java.util.Locale;
import java.util.UUID;

/**
 * Device facts the login requests carry: a stable device id, the locale, the tablet flag and the
 * timestamp corrected by the gap to the server's clock.
 */
public class DeviceUtil {
    private static final String KEY_DEVICE_ID = "NID_UNIQUE_DEVICE_ID";
    private static final String KEY_TIME_GAP = "TIME_GAP";

    /** An id made once for this install and kept in the SDK's preferences. */
    public static String getUniqueDeviceId(Context context) {
        String id = NidPreferenceManager.load(KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            NidPreferenceManager.save(KEY_DEVICE_ID, id);
        }
        return id;
    }

    /** The id the statistics client knows the device by: the Android id, else the install id. */
    public static String getUniqueDeviceIdAceClient(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(androidId) ? getUniqueDeviceId(context) : androidId;
    }

    /** The locale as language_COUNTRY, e.g. "ko_KR". */
    public static String getLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return TextUtils.isEmpty(locale.getCountry()) ? locale.getLanguage() : locale.getLanguage() + "_" + locale.getCountry();
    }

    public static boolean isKorean(Context context) {
        return "ko".equals(context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The device time in seconds. */
    public static String getTimeStampString() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** The device time in seconds, moved by the gap to the server's clock that the SDK stored. */
    public static String getCorrectedTimeStamp(Context context) {
        return String.valueOf(System.currentTimeMillis() / 1000 + NidPreferenceManager.load(KEY_TIME_GAP, 0L));
    }
}
