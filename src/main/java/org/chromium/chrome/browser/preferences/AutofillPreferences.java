/*
 * Settings fragment that loads the autofill page from an XML preference resource, applies the
 * settings theme and search highlighting, and sets the activity title. The only behaviour it adds
 * is a click listener, built with this fragment, on the saved-passwords entry.
 */
package org.chromium.chrome.browser.preferences;

import com.naver.whale.preferences.search.SettingsHighlighter;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceScreen;

import unnamed.PreferenceEnvironment;
import unnamed.SavedPasswordsClickListener;
import unnamed.StringRes;
import unnamed.TitledFragment;
import unnamed.VisibilityRes;
import unnamed.WhaleSettingsTheme;

public class AutofillPreferences extends PreferenceFragmentCompat implements TitledFragment {
    public PreferenceEnvironment environment;

    @Override
    public final PreferenceEnvironment getPageTitle() {
        return new PreferenceEnvironment();
    }

    @Override
    public final PreferenceGroupAdapter onCreateAdapter(PreferenceScreen preferenceScreen) {
        return new PreferenceGroupAdapter(preferenceScreen);
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The resource must be added before the lookups below, since findPreference only finds
        // entries already in the hierarchy.
        addPreferencesFromResource(VisibilityRes.whale_autofill_preferences);
        WhaleSettingsTheme.apply(this);
        SettingsHighlighter.maybeHighlight(this);

        getActivity().setTitle(StringRes.prefs_security_autofill);
        Preference savedPasswordsPreference = findPreference("saved_passwords");
        // findPreference returns null when the resource has no entry with this key, so the
        // listener is attached only when the entry exists.
        if (savedPasswordsPreference != null) {
            savedPasswordsPreference.setOnPreferenceClickListener(new SavedPasswordsClickListener(this));
        }
        findPreference("autofill_settings");
    }
}
