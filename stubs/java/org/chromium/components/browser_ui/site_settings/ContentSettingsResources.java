// Stand-in for Chromium's org.chromium.components.browser_ui.site_settings.ContentSettingsResources (browser UI code
// that can't be had here): a site settings category's title (the name the settings search calls); the engine's
// category titles are not here, so none has one (0) and only the titles the caller gives itself show.
package org.chromium.components.browser_ui.site_settings;

public class ContentSettingsResources {
    public static int z(int category) {
        return 0;
    }
}
