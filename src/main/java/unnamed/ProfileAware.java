package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

/** A settings page that works on one profile: the settings host hands it in. */
public interface ProfileAware {
    void setProfile(Profile profile);
}
