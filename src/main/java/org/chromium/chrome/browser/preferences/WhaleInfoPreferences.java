package org.chromium.chrome.browser.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/**
 * The about (app information, licences, terms) settings page. The settings search's catalogue (search/SettingsSearchCatalog) names it
 * and its rows' keys; the first commit does not hold it, so it is a plain page with no rows.
 */
public class WhaleInfoPreferences extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {}
}
