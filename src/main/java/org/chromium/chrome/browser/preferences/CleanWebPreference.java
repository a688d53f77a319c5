package org.chromium.chrome.browser.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.naver.whale.preferences.search.SettingsHighlighter;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.components.browser_ui.site_settings.WebsitePreferenceBridge;

import gen.base_module.R;
import unnamed.PreferenceEnvironment;
import unnamed.TitledFragment;
import unnamed.WhaleSettingsTheme;

/**
 * The clean web (ad blocking) settings page: the settings list's "cleanweb" row opens it, the
 * settings search names it and its rows (the first commit does not hold it; written from those rows
 * and the setting the ad block's feature reads). Its ad-block switch is the ads content setting
 * (type 25) turned off: the toolbar's and menu's ad-block button shows it
 * (FeatureStateUpdateManager). The allowed sites' list (a site settings category page) and the
 * report of an ad (no address to send it to) are not held here.
 */
public class CleanWebPreference extends PreferenceFragmentCompat implements TitledFragment {
    /** The content setting type of the ads. */
    public static final int ADS = 25;

    @Override
    public final PreferenceEnvironment getPageTitle() {
        return new PreferenceEnvironment(getString(R.string.prefs_cleanweb));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        getActivity().setTitle(R.string.prefs_cleanweb);
        addPreferencesFromResource(R.xml.clean_web_preferences);
        WhaleSettingsTheme.apply(this);
        SettingsHighlighter.maybeHighlight(this);
        Profile profile = ProfileManager.getLastUsedRegularProfile();

        ChromeSwitchPreference adBlock = findPreference("adblock");
        adBlock.setChecked(!WebsitePreferenceBridge.isCategoryEnabled(profile, ADS));
        adBlock.setOnPreferenceChangeListener((preference, on) -> {
            WebsitePreferenceBridge.setCategoryEnabled(profile, ADS, !(Boolean) on);
            return true;
        });
    }
}
