// Stand-in for Chromium's org.chromium.components.browser_ui.site_settings.WebsitePreferenceBridge (the site settings' store): only the members the project calls; settings are kept in memory.
package org.chromium.components.browser_ui.site_settings;

import java.util.HashMap;
import java.util.Map;

public class WebsitePreferenceBridge {
    public static boolean isCategoryEnabled(Object browserContext, int contentSettingsType) {
        return getDefaultContentSetting(browserContext, contentSettingsType) == 1;
    }

    public static void setCategoryEnabled(Object browserContext, int contentSettingsType,
            boolean allow) {
        setDefaultContentSetting(browserContext, contentSettingsType, allow ? 1 : 2);
    }

    public static int getDefaultContentSetting(Object browserContext, int contentSettingsType) {
        Integer value = DEFAULTS.get(contentSettingsType);
        return value == null ? 1 : value;
    }

    public static void setDefaultContentSetting(Object browserContext, int contentSettingsType,
            int value) {
        DEFAULTS.put(contentSettingsType, value);
    }

    private static final Map<Integer, Integer> DEFAULTS = new HashMap<>();
}
