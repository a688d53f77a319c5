// Stand-in for Chromium's org.chromium.components.browser_ui.settings.SettingsUtils (browser UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.browser_ui.settings;

import androidx.annotation.XmlRes;
import androidx.preference.PreferenceFragmentCompat;

public class SettingsUtils {
    /** Adds the preferences of an XML resource to the fragment's screen. */
    public static void addPreferencesFromResource(
            PreferenceFragmentCompat fragment, @XmlRes int preferencesResId) {
        fragment.addPreferencesFromResource(preferencesResId);
    }
}
