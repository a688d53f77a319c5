// Stand-in for Chromium's org.chromium.chrome.browser.privacy.settings.PrivacySettings (browser UI code that can't be
// had here): the privacy and security page, with no rows; and the engine features that decide some of its rows
// (the settings search's filters, under the names they call), which the engine here does not have.
package org.chromium.chrome.browser.privacy.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public class PrivacySettings extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {}

    /** The advanced protection section: off. */
    public static boolean v6() {
        return false;
    }

    /** The private tabs' tracking protections row: off. */
    public static boolean w6() {
        return false;
    }

    /** Tracking protection in place of the third-party cookies row: off. */
    public static boolean x6() {
        return false;
    }
}
