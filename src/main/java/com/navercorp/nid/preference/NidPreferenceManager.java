package com.navercorp.nid.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.navercorp.nid.NidAppContext;

/**
 * The login SDK's key-value store (one SharedPreferences file of the app).
 */
public class NidPreferenceManager {
    private static final String PREF_NAME = "NidPreferenceData";

    public static boolean isPreferencesEnabled = true;

    private static SharedPreferences prefs() {
        return NidAppContext.getCtx().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Kept for the callers' migration step: this build keeps a single store, so nothing moves. */
    public static void migration() {
    }

    /** Kept for the callers' fallback step: this build keeps a single store. */
    public static void switchPreferenceToAES() {
    }

    public static void save(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void save(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void save(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void save(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void save(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    public static String load(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static boolean load(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static int load(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static long load(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static float load(String key, float defValue) {
        return prefs().getFloat(key, defValue);
    }
}
