// Stand-in for Chromium's org.chromium.chrome.browser.sync.settings.ManageSyncSettings (browser engine/UI code that can't be had here):
// the sync settings page (with no rows: the engine's sync service does not run here), which the account page
// opens by its class name, and only the members the project calls.
package org.chromium.chrome.browser.sync.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public class ManageSyncSettings extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {}

    /** The page's arguments: whether it opens from the sign-in screen. */
    public static Bundle createArguments(boolean isFromSigninScreen) {
        Bundle args = new Bundle();
        args.putBoolean("ManageSyncSettings.isFromSigninScreen", isFromSigninScreen);
        return args;
    }
}
