// Stand-in for Chromium's org.chromium.components.browser_ui.accessibility.PageZoomUtils (the default page zoom): only the members the project calls.
package org.chromium.components.browser_ui.accessibility;

import org.chromium.components.user_prefs.UserPrefs;
import org.chromium.content_public.browser.BrowserContextHandle;

public class PageZoomUtils {
    private static final String DEFAULT_ZOOM_PREF = "partition.default_zoom_factor";
    /** The seek bar's value for 100%. */
    public static final int DEFAULT_SEEK_BAR_VALUE = 50;

    /** The zoom factor of a seek-bar value: 0 is 50%, 50 is 100%, 250 is 300% (obfuscated name). */
    public static double b(int seekBarValue) {
        return (seekBarValue + 50) / 100.0;
    }

    /** The default zoom's seek-bar value (obfuscated name). */
    public static int e(BrowserContextHandle context) {
        String stored = UserPrefs.get(context).getString(DEFAULT_ZOOM_PREF);
        if (stored == null || stored.isEmpty()) return DEFAULT_SEEK_BAR_VALUE;
        return (int) Math.round(Double.parseDouble(stored) * 100) - 50;
    }

    /** Sets the default zoom from a seek-bar value (obfuscated name). */
    public static void l(BrowserContextHandle context, int seekBarValue) {
        UserPrefs.get(context).setString(DEFAULT_ZOOM_PREF, Double.toString(b(seekBarValue)));
    }
}
