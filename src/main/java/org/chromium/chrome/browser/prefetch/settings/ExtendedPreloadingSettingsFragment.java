package org.chromium.chrome.browser.prefetch.settings;

import unnamed.MainPreferencesLayoutResources;

/**
 * Fragment to manage the extended preloading settings page accessible as the second level from
 * the preloading settings page.
 */
public class ExtendedPreloadingSettingsFragment extends PreloadPagesSettingsFragmentBase {
    /**
     * Sub-page opened from the preloading page for option 2, the extended option.
     */
    @Override
    public final int getPreferencesResId() {
        return MainPreferencesLayoutResources.extended_preloading_preferences;
    }
}
