package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

/** The site-settings pages' delegate: the profile whose content settings they show. */
public class SiteSettingsProfileHolder {
    public final Profile profile;

    public SiteSettingsProfileHolder(Profile profile) {
        this.profile = profile;
    }
}
