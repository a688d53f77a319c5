package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.site_settings.WebsitePreferenceBridge;

/** A content-setting switch of the useful-features page: 0 desktop sites (73), 1 pop-ups (3). */
public class ContentSettingChangeListener implements Preference.OnPreferenceChangeListener {
    private final Profile profile;
    private final int which;

    public ContentSettingChangeListener(Profile profile, int which) {
        this.profile = profile;
        this.which = which;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        WebsitePreferenceBridge.setCategoryEnabled(profile, which == 1 ? 3 : 73, (Boolean) newValue);
        return true;
    }
}
