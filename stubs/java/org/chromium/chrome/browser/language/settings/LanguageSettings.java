// Stand-in for Chromium's org.chromium.chrome.browser.language.settings.LanguageSettings (browser UI code that can't
// be had here): the languages page, with no rows.
package org.chromium.chrome.browser.language.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public class LanguageSettings extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {}

    /** The follow-the-device-language row (the settings search's filter, under the name it calls): off, no app
     *  language list is filled here. */
    public static boolean w6() {
        return false;
    }
}
