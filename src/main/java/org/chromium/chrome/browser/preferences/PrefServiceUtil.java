/*
 * Creates a PrefChangeRegistrar bound to the user pref service of the given profile's original
 * profile, not of the profile passed in.
 */
package org.chromium.chrome.browser.preferences;

import org.chromium.build.annotations.NullMarked;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefChangeRegistrar;
import org.chromium.components.user_prefs.UserPrefs;

@NullMarked
public class PrefServiceUtil {
    public static PrefChangeRegistrar createPrefChangeRegistrar(Profile profile) {
        return new PrefChangeRegistrar(UserPrefs.get(profile.getOriginalProfile()));
    }
}
