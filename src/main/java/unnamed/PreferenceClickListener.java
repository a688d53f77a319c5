package unnamed;

import androidx.preference.Preference;

/** Opens the row's page (its fragment) in the settings host. */
public class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference.getFragment() == null) return false;
        SettingsLauncher.launch(preference.getContext(),
                SettingsIntentFactory.createIntent(
                        preference.getContext(), preference.getFragment(), preference.getExtras()),
                null);
        return true;
    }
}
