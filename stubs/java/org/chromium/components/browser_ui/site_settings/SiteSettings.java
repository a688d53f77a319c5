// Stand-in for Chromium's org.chromium.components.browser_ui.site_settings.SiteSettings (browser UI code that can't
// be had here): the site settings page, with no rows.
package org.chromium.components.browser_ui.site_settings;

import android.os.Bundle;

import unnamed.SiteSettingsProfileHolder;

public class SiteSettings extends BaseSiteSettingsFragment {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {}

    /** Whether the page lists a category (the name the settings search calls): every category. */
    public static boolean e6(SiteSettingsProfileHolder delegate, int category) {
        return true;
    }
}
