package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.user_prefs.UserPrefs;

/**
 * Whether incognito mode is available (the history toolbar's item that opens pages in incognito
 * shows only then): not while policy disables it ("incognito.mode_availability" 1).
 */
public final class K42 {
    private K42() {}

    public static boolean isIncognitoModeEnabled() {
        return UserPrefs.get(Profile.getLastUsedRegularProfile())
                .getInteger("incognito.mode_availability") != 1;
    }
}
