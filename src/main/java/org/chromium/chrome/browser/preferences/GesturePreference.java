package org.chromium.chrome.browser.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/**
 * The gesture settings page. The settings search's catalogue (search/SettingsSearchCatalog) names it
 * and its rows' keys; the first commit does not hold it, so it is a plain page with no rows.
 */
public class GesturePreference extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {}

    /** Whether the page shows its toolbar swipe rows (quick search, tab list): the page holds none, so no condition hides them. */
    public static boolean isSwipeGestureShown() {
        return true;
    }
}
