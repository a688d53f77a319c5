// Stand-in for Chromium's org.chromium.chrome.browser.prefetch.settings.PreloadPagesSettingsBridge (the page-preloading setting): only the members the project calls.
package org.chromium.chrome.browser.prefetch.settings;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.user_prefs.UserPrefs;

public class PreloadPagesSettingsBridge {
    /** The preload setting (0 extended, 1 standard, 2 none), read from the profile's prefs. */
    public static int a(Profile profile) {
        return UserPrefs.get(profile).getInteger("net.network_prediction_options");
    }
}
