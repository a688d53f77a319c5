package org.chromium.chrome.browser.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceScreen;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

import unnamed.BasePreferenceFragment;
import unnamed.ContentsPreferenceEnvironment;
import unnamed.HwpViewerClickListener;
import unnamed.MediaAutoplayChangeListener;
import unnamed.PreferenceAdapter;
import unnamed.PreferenceEnvironment;
import unnamed.PreferenceScreenInflater;
import unnamed.PreferenceSummaryUpdater;
import unnamed.ScreenPreferenceAdapter;
import unnamed.StringRes;
import unnamed.SwitchChangeListener;
import unnamed.TitledFragment;
import unnamed.UserPrefsAccess;
import unnamed.VisibilityRes;
import unnamed.WhaleSettingsTheme;

public class ContentsPreferences extends BasePreferenceFragment implements TitledFragment {

    @Override
    public final PreferenceEnvironment createEnvironment() {
        return new ContentsPreferenceEnvironment(this);
    }

    @Override
    public final PreferenceAdapter createAdapter(PreferenceScreen preferenceScreen) {
        return new ScreenPreferenceAdapter(preferenceScreen);
    }

    @Override
    public final void onCreatePreferences(String rootKey, Bundle savedInstanceState) {
        // The screen is inflated first; every lookup below depends on it.
        PreferenceScreenInflater.inflate(this, VisibilityRes.contents_preferences);
        WhaleSettingsTheme.apply(this);
        PreferenceSummaryUpdater.bind(this);

        getActivity().setTitle(StringRes.prefs_advanced_contents);
        // Each switch is null-checked because the inflated screen may not contain it. An absent
        // one is simply skipped.
        ChromeSwitchPreference hwpViewerPreference =
                (ChromeSwitchPreference) findPreference("hwp_viewer_click_open");
        if (hwpViewerPreference != null) {
            hwpViewerPreference.x = new SwitchChangeListener(0);

            // The stored value defaults to true when the key has never been written.
            hwpViewerPreference.U(
                    WhalePreferenceManager.getInstance().preferences.getBoolean("whale_enable_hwp_viewer_open_direct", true));
            hwpViewerPreference.y = new HwpViewerClickListener();
        }

        ChromeSwitchPreference backgroundMediaPreference =
                (ChromeSwitchPreference) findPreference("background_media_play");

        if (backgroundMediaPreference != null) {
            backgroundMediaPreference.U(UserPrefsAccess.get(ProfileManager.b())
                                                .getBoolean("mobile.media_background_play.enabled"));
            backgroundMediaPreference.x = new SwitchChangeListener(2);
        }

        ChromeSwitchPreference mediaAutoplayPreference =
                (ChromeSwitchPreference) findPreference("media_autoplay");
        if (mediaAutoplayPreference != null) {
            // The value passed here is the negation of "mobile.media_autoplay.enabled", so the
            // switch is on when autoplay is off. Keep the inversion in step with
            // MediaAutoplayChangeListener.
            mediaAutoplayPreference.U(!UserPrefsAccess.get(ProfileManager.b())
                                               .getBoolean("mobile.media_autoplay.enabled"));
            mediaAutoplayPreference.x =
                    new MediaAutoplayChangeListener(this, mediaAutoplayPreference);
        }

        ChromeSwitchPreference mediaBarPreference =
                (ChromeSwitchPreference) findPreference("media_bar");
        // This return is safe only because media_bar is handled last; any switch added after it
        // would be skipped when media_bar is missing.
        if (mediaBarPreference == null) return;

        // Defaults to true when "media_bar" has never been stored.
        mediaBarPreference.U(WhalePreferenceManager.getInstance().preferences.getBoolean("media_bar", true));
        mediaBarPreference.x = new SwitchChangeListener(1);
    }
}
