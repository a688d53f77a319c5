// Stand-in for Chromium's org.chromium.chrome.browser.accessibility.settings.ChromeAccessibilitySettingsDelegate (the accessibility settings' prefs): only the members the project calls.
package org.chromium.chrome.browser.accessibility.settings;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.user_prefs.UserPrefs;

public class ChromeAccessibilitySettingsDelegate {
    /** A boolean setting, read and written. */
    public interface BooleanPreferenceDelegate {
        boolean getValue();

        void setValue(boolean value);
    }

    private final Profile mProfile;

    public ChromeAccessibilitySettingsDelegate(Profile profile) {
        mProfile = profile;
    }

    /** The force-zoom setting (obfuscated name of getForceEnableZoomAccessibilityDelegate). */
    public BooleanPreferenceDelegate b() {
        return new BooleanPreferenceDelegate() {
            @Override
            public boolean getValue() {
                return UserPrefs.get(mProfile).getBoolean("webkit.force_enable_zoom");
            }

            @Override
            public void setValue(boolean value) {
                UserPrefs.get(mProfile).setBoolean("webkit.force_enable_zoom", value);
            }
        };
    }
}
