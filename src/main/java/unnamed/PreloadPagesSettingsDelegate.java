package unnamed;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.user_prefs.UserPrefs;

/**
 * The preloading page's managed-preference delegate: the page's choice is locked while the
 * administrator's policy sets the profile's network-prediction pref.
 */
public class PreloadPagesSettingsDelegate {
    public static final String PRELOAD_PREF = "net.network_prediction_options";

    private final Fragment fragment;
    private final Profile profile;

    public PreloadPagesSettingsDelegate(Fragment fragment, Profile profile) {
        this.fragment = fragment;
        this.profile = profile;
    }

    public boolean isManaged(Preference preference) {
        return UserPrefs.get(profile).isManagedPreference(PRELOAD_PREF);
    }
}
