// Stand-in for Chromium's org.chromium.components.browser_ui.site_settings.BaseSiteSettingsFragment (browser UI
// code that can't be had here): a preference page with the site-settings delegate (the profile) the host hands in.
package org.chromium.components.browser_ui.site_settings;

import androidx.preference.PreferenceFragmentCompat;

import unnamed.SiteSettingsProfileHolder;

public abstract class BaseSiteSettingsFragment extends PreferenceFragmentCompat {
    /** The page's site-settings delegate (the obfuscated name its subclasses read). */
    public SiteSettingsProfileHolder C;

    public void setSiteSettingsDelegate(SiteSettingsProfileHolder delegate) {
        C = delegate;
    }
}
