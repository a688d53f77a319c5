// Stand-in for Chromium's org.chromium.chrome.browser.translate.TranslateBridge (the translate settings): only the members the project calls.
package org.chromium.chrome.browser.translate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.user_prefs.UserPrefs;

public class TranslateBridge {
    private static final String ALWAYS_TRANSLATE_PREF = "translate_always_translate_languages";

    /** The languages always translated (obfuscated name of getAlwaysTranslateLanguages). */
    public static List<String> d(Profile profile) {
        String stored = UserPrefs.get(profile).getString(ALWAYS_TRANSLATE_PREF);
        List<String> languages = new ArrayList<>();
        if (stored != null && !stored.isEmpty()) languages.addAll(Arrays.asList(stored.split(",")));
        return languages;
    }

    /** Always translates a language, or stops (obfuscated name of setLanguageAlwaysTranslateState). */
    public static void u(Profile profile, String language, boolean alwaysTranslate) {
        List<String> languages = d(profile);
        languages.remove(language);
        if (alwaysTranslate) languages.add(language);
        UserPrefs.get(profile).setString(ALWAYS_TRANSLATE_PREF, String.join(",", languages));
    }
}
