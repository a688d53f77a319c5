// Stand-in for Chromium's org.chromium.chrome.browser.preferences.ChromeSharedPreferences: the
// browser's key-value settings, kept in the app's default SharedPreferences.
package org.chromium.chrome.browser.preferences;

import android.content.SharedPreferences;

import org.chromium.base.ContextUtils;

public class ChromeSharedPreferences {
    private static final ChromeSharedPreferences sInstance = new ChromeSharedPreferences();

    public static ChromeSharedPreferences getInstance() {
        return sInstance;
    }

    private static SharedPreferences prefs() {
        return ContextUtils.getAppSharedPreferences();
    }

    public boolean readBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public void writeBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public String readString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void writeString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void removeKey(String key) {
        prefs().edit().remove(key).apply();
    }
}
