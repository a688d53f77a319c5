// Stand-in for Chromium's org.chromium.components.browser_ui.site_settings.SiteSettingsCategory (browser UI code that
// can't be had here): a site settings category's row key (the name the settings search calls).
package org.chromium.components.browser_ui.site_settings;

public class SiteSettingsCategory {
    public static String z(int category) {
        return "site_settings_category_" + category;
    }
}
