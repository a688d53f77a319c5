// Stand-in for Chromium's org.chromium.chrome.browser.site_settings.ChromeSiteSettingsDelegate (browser UI code that
// can't be had here): the site-settings pages' delegate for a profile.
package org.chromium.chrome.browser.site_settings;

import android.content.Context;

import org.chromium.chrome.browser.profiles.Profile;

import unnamed.SiteSettingsProfileHolder;

public class ChromeSiteSettingsDelegate extends SiteSettingsProfileHolder {
    public ChromeSiteSettingsDelegate(Context context, Profile profile) {
        super(profile);
    }

    /** Whether unused sites' permissions are revoked (the name the settings search calls): off. */
    public boolean v() {
        return false;
    }
}
