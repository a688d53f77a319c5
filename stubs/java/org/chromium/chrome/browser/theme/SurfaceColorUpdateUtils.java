// Stand-in for Chromium's org.chromium.chrome.browser.theme.SurfaceColorUpdateUtils: the default
// surface colours of the browser's top bars (its callers' obfuscated names).
package org.chromium.chrome.browser.theme;

import android.content.Context;
import android.graphics.Color;

public class SurfaceColorUpdateUtils {
    /** getDefaultThemeColor. */
    public static int c(Context context, boolean isIncognito) {
        return isIncognito ? Color.rgb(32, 33, 36) : Color.WHITE;
    }

    /** getOmniboxBackgroundColor while the suggestions are scrimmed. */
    public static int h(Context context, boolean isIncognito) {
        return isIncognito ? Color.rgb(48, 49, 52) : Color.rgb(241, 243, 244);
    }
}
