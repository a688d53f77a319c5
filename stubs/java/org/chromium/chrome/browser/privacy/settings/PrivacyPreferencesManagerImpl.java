// Stand-in for Chromium's org.chromium.chrome.browser.privacy.settings.PrivacyPreferencesManagerImpl (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.privacy.settings;

public class PrivacyPreferencesManagerImpl {
    private static PrivacyPreferencesManagerImpl sInstance;
    private boolean mUsageAndCrashReporting;

    /** The instance (obfuscated name of getInstance). */
    public static PrivacyPreferencesManagerImpl s() {
        if (sInstance == null) sInstance = new PrivacyPreferencesManagerImpl();
        return sInstance;
    }

    /** Whether usage and crash reports may be sent (obfuscated name). */
    public boolean f() {
        return mUsageAndCrashReporting;
    }

    public void setUsageAndCrashReporting(boolean enabled) {
        mUsageAndCrashReporting = enabled;
    }
}
