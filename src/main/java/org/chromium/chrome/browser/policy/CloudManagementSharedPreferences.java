/*
 * Static helpers that write, read and remove the DM token under a single shared-preference key;
 * readDmToken returns an empty string when no token is stored, so callers test for emptiness
 * rather than null.
 */
package org.chromium.chrome.browser.policy;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;


public final class CloudManagementSharedPreferences {
    public static void deleteDmToken() {
        ChromeSharedPreferences.getInstance().removeKey("Chrome.Policy.CloudManagementDMToken");
    }

    public static String readDmToken() {
        return ChromeSharedPreferences.getInstance().readString("Chrome.Policy.CloudManagementDMToken", "");
    }

    public static void saveDmToken(String dmToken) {
        ChromeSharedPreferences.getInstance().writeString("Chrome.Policy.CloudManagementDMToken", dmToken);
    }
}
