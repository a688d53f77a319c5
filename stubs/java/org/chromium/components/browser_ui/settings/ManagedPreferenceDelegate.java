// Stand-in for Chromium's org.chromium.components.browser_ui.settings.ManagedPreferenceDelegate (browser UI
// code that can't be had here): tells whether policy controls a preference. Only the members the project calls.
package org.chromium.components.browser_ui.settings;

import androidx.preference.Preference;

public interface ManagedPreferenceDelegate {
    boolean isPreferenceControlledByPolicy(Preference preference);
}
