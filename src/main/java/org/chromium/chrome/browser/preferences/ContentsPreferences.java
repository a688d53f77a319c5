/*
 * Settings fragment for content options that wires four switches to stored booleans: two kept by
 * the app's preference manager and two in the last used regular profile's user prefs. Each switch
 * found in the XML resource is first set from its store and then given a change listener that
 * writes the new value back.
 */
package org.chromium.chrome.browser.preferences;

import com.naver.whale.preferences.search.SettingsHighlighter;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceScreen;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.components.user_prefs.UserPrefs;

import unnamed.HwpViewerClickListener;
import unnamed.PreferenceEnvironment;
import unnamed.StringRes;
import unnamed.TitledFragment;
import unnamed.VisibilityRes;
import unnamed.WhaleSettingsTheme;

public class ContentsPreferences extends PreferenceFragmentCompat implements TitledFragment {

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
        addPreferencesFromResource(VisibilityRes.contents_preferences);
        WhaleSettingsTheme.apply(this);
        SettingsHighlighter.maybeHighlight(this);

        getActivity().setTitle(StringRes.prefs_advanced_contents);
        // Each switch is looked up by key and cast; a null result means the resource lacks that
        // entry, and its wiring is skipped.
        ChromeSwitchPreference hwpViewerPreference =
                (ChromeSwitchPreference) findPreference("hwp_viewer_click_open");
        if (hwpViewerPreference != null) {
            hwpViewerPreference.setOnPreferenceChangeListener((preference, value) -> {
                WhalePreferenceManager.getInstance().setHwpViewerOpenDirect((Boolean) value);
                // Returning true lets the switch keep the new value; returning false would make it
                // revert.
                return true;
            });

            // The initial state reads the stored key straight from the underlying preferences and
            // defaults to on when the key was never written, while changes go through a setter on
            // the manager.
            hwpViewerPreference.setChecked(
                    WhalePreferenceManager.getInstance().preferences.getBoolean("whale_enable_hwp_viewer_open_direct", true));
            hwpViewerPreference.setOnPreferenceClickListener(new HwpViewerClickListener());
        }

        ChromeSwitchPreference backgroundMediaPreference =
                (ChromeSwitchPreference) findPreference("background_media_play");

        if (backgroundMediaPreference != null) {
            // The last used regular profile is fetched again on every read and write rather than
            // cached, so both act on whichever profile is current at that moment.
            backgroundMediaPreference.setChecked(UserPrefs.get(ProfileManager.getLastUsedRegularProfile())
                                                .getBoolean("mobile.media_background_play.enabled"));
            backgroundMediaPreference.setOnPreferenceChangeListener((preference, value) -> {
                UserPrefs.get(ProfileManager.getLastUsedRegularProfile())
                        .setBoolean("mobile.media_background_play.enabled", (Boolean) value);
                return true;
            });
        }

        ChromeSwitchPreference mediaAutoplayPreference =
                (ChromeSwitchPreference) findPreference("media_autoplay");
        if (mediaAutoplayPreference != null) {
            // The value passed here is the negation of "mobile.media_autoplay.enabled", so the
            // switch is on when autoplay is off, and its change listener writes the negation back.
            mediaAutoplayPreference.setChecked(!UserPrefs.get(ProfileManager.getLastUsedRegularProfile())
                                               .getBoolean("mobile.media_autoplay.enabled"));
            mediaAutoplayPreference.setOnPreferenceChangeListener((preference, value) -> {
                UserPrefs.get(ProfileManager.getLastUsedRegularProfile())
                        .setBoolean("mobile.media_autoplay.enabled", !(Boolean) value);
                return true;
            });
        }

        ChromeSwitchPreference mediaBarPreference =
                (ChromeSwitchPreference) findPreference("media_bar");
        // Returning here works only because this switch is the last one handled; anything added
        // below would be skipped when the entry is missing.
        if (mediaBarPreference == null) return;

        mediaBarPreference.setChecked(WhalePreferenceManager.getInstance().preferences.getBoolean("media_bar", true));
        mediaBarPreference.setOnPreferenceChangeListener((preference, value) -> {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the listener returns without waiting for storage.
            WhalePreferenceManager.getInstance().preferences.edit()
                    .putBoolean("media_bar", (Boolean) value).apply();
            return true;
        });
    }
}
