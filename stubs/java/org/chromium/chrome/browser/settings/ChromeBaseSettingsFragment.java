// Stand-in for Chromium's org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment (browser UI
// code that can't be had here): a preference page that works on the profile the settings host hands in.
package org.chromium.chrome.browser.settings;

import androidx.preference.PreferenceFragmentCompat;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.settings.EmbeddableSettingsPage;

public abstract class ChromeBaseSettingsFragment extends PreferenceFragmentCompat
        implements EmbeddableSettingsPage {
    /** The page's profile (the obfuscated name its subclasses read). */
    public Profile C;

    public void setProfile(Profile profile) {
        C = profile;
    }

    public Profile getProfile() {
        return C;
    }
}
