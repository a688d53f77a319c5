package org.chromium.chrome.browser.preferences;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import unnamed.AutofillPreferenceEnvironment;
import unnamed.BasePreferenceFragment;
import unnamed.PreferenceAdapter;
import unnamed.PreferenceEnvironment;
import unnamed.PreferenceScreenInflater;
import unnamed.PreferenceSummaryUpdater;
import unnamed.SavedPasswordsClickListener;
import unnamed.ScreenPreferenceAdapter;
import unnamed.StringRes;
import unnamed.TitledFragment;
import unnamed.VisibilityRes;
import unnamed.WhaleSettingsTheme;

public class AutofillPreferences extends BasePreferenceFragment implements TitledFragment {
    public PreferenceEnvironment environment;

    @Override
    public final PreferenceEnvironment createEnvironment() {
        return new AutofillPreferenceEnvironment(this);
    }

    @Override
    public final PreferenceAdapter createAdapter(PreferenceScreen preferenceScreen) {
        return new ScreenPreferenceAdapter(preferenceScreen);
    }

    @Override
    public final void onCreatePreferences(String rootKey, Bundle savedInstanceState) {
        // The screen must be inflated before any findPreference call, because the lookups search
        // the inflated hierarchy.
        PreferenceScreenInflater.inflate(this, VisibilityRes.whale_autofill_preferences);
        WhaleSettingsTheme.apply(this);
        PreferenceSummaryUpdater.bind(this);

        getActivity().setTitle(StringRes.prefs_security_autofill);
        // The lookup returns null when the inflated screen has no "saved_passwords" entry, so the
        // click listener is attached only when it is present.
        Preference savedPasswordsPreference = findPreference("saved_passwords");
        if (savedPasswordsPreference != null) {
            savedPasswordsPreference.y = new SavedPasswordsClickListener(this);
        }
        findPreference("autofill_settings");
    }
}
