package org.chromium.chrome.browser.prefetch.settings;

import unnamed.MainPreferencesLayoutResources;

/**
 * Fragment to manage the standard preloading settings page accessible as the second level from
 * preloading settings page.
 */
public class StandardPreloadingSettingsFragment extends PreloadPagesSettingsFragmentBase {
    /**
     * Sub-page opened from the preloading page for option 1, the standard option.
     */
    @Override
    public final int getPreferencesResId() {
        return MainPreferencesLayoutResources.standard_preloading_preferences;
    }
}
