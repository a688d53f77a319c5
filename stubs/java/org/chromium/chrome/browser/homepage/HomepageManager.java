// Stand-in for Chromium's org.chromium.chrome.browser.homepage.HomepageManager: whether the home
// button and homepage are on (the "homepage" preference, on unless the user turned it off).
package org.chromium.chrome.browser.homepage;

import org.chromium.base.ContextUtils;
import org.chromium.url.GURL;

public class HomepageManager {
    private static final String PREF_HOMEPAGE_ENABLED = "homepage";
    private static HomepageManager sInstance;

    public static HomepageManager getInstance() {
        if (sInstance == null) sInstance = new HomepageManager();
        return sInstance;
    }

    public boolean isHomepageEnabled() {
        return ContextUtils.getAppSharedPreferences().getBoolean(PREF_HOMEPAGE_ENABLED, true);
    }

    public void setPrefHomepageEnabled(boolean enabled) {
        ContextUtils.getAppSharedPreferences().edit().putBoolean(PREF_HOMEPAGE_ENABLED, enabled).apply();
    }

    /** The home page: the one the user set ("homepage_custom_uri"), else the new-tab page. */
    public GURL getHomepageGurl() {
        String custom = ContextUtils.getAppSharedPreferences().getString("homepage_custom_uri", "");
        return new GURL(custom.isEmpty() ? "chrome-native://newtab/" : custom);
    }

    /** Whether the home page is the default one rather than the custom URI (obfuscated name). */
    public void C(boolean useDefaultUri) {
        ContextUtils.getAppSharedPreferences().edit().putBoolean("homepage_is_default_uri", useDefaultUri).apply();
    }

    /** Sets the custom home page that getHomepageGurl() reads (obfuscated name). */
    public void z(String customUri) {
        ContextUtils.getAppSharedPreferences().edit().putString("homepage_custom_uri", customUri).apply();
    }
}
