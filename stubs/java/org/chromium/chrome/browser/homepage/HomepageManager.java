// Stand-in for Chromium's org.chromium.chrome.browser.homepage.HomepageManager: whether the home
// button and homepage are on (the "homepage" preference, on unless the user turned it off).
package org.chromium.chrome.browser.homepage;

import org.chromium.base.ContextUtils;

public class HomepageManager {
    private static final String PREF_HOMEPAGE_ENABLED = "homepage";
    private static HomepageManager sInstance;

    public static HomepageManager getInstance() {
        if (sInstance == null) sInstance = new HomepageManager();
        return sInstance;
    }

    /** Obfuscated name its callers use for getInstance(). */
    public static HomepageManager j() {
        return getInstance();
    }

    public boolean isHomepageEnabled() {
        return ContextUtils.getAppSharedPreferences().getBoolean(PREF_HOMEPAGE_ENABLED, true);
    }

    /** Obfuscated name its callers use for isHomepageEnabled(). */
    public boolean r() {
        return isHomepageEnabled();
    }
}
