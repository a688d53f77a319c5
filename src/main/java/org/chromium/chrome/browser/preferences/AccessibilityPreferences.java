package org.chromium.chrome.browser.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.naver.whale.preferences.search.SettingsHighlighter;

import org.chromium.chrome.browser.accessibility.settings.ChromeAccessibilitySettingsDelegate;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

import gen.base_module.R;
import unnamed.PreferenceEnvironment;
import unnamed.TitledFragment;
import unnamed.WhaleSettingsTheme;

/**
 * The accessibility settings page: the settings list's "accessibility" row opens it, the settings
 * search names it and its rows (the first commit does not hold it; written from those rows and the
 * settings the code reads): the font size row opens the text-zoom page, and the force-zoom switch is
 * the profile's pref that ChromeAccessibilitySettingsDelegate reads. The external accessibility
 * apps' row stays out: nothing acts on its setting.
 */
public class AccessibilityPreferences extends PreferenceFragmentCompat implements TitledFragment {
    @Override
    public final PreferenceEnvironment getPageTitle() {
        return new PreferenceEnvironment(getString(R.string.prefs_accessibility));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        getActivity().setTitle(R.string.prefs_accessibility);
        addPreferencesFromResource(R.xml.accessibility_preferences);
        WhaleSettingsTheme.apply(this);
        SettingsHighlighter.maybeHighlight(this);

        ChromeAccessibilitySettingsDelegate.BooleanPreferenceDelegate forceZoom =
                new ChromeAccessibilitySettingsDelegate(ProfileManager.getLastUsedRegularProfile()).b();
        ChromeSwitchPreference forceZoomSwitch = findPreference("force_enable_zoom");
        forceZoomSwitch.setChecked(forceZoom.getValue());
        forceZoomSwitch.setOnPreferenceChangeListener((preference, on) -> {
            forceZoom.setValue((Boolean) on);
            return true;
        });
    }
}
