// Stand-in for Chromium's org.chromium.chrome.browser.tasks.tab_management.TabUiThemeUtil: the
// tablet tab strip's colours.
package org.chromium.chrome.browser.tasks.tab_management;

import android.content.Context;
import android.graphics.Color;

public class TabUiThemeUtil {
    /** getTabStripBackgroundColor: dark in incognito, dimmer when the desktop window is not focused. */
    public static int p(Context context, boolean isIncognito, boolean isInDesktopWindow,
            boolean isActivityFocused) {
        int color = isIncognito ? Color.rgb(32, 33, 36) : Color.rgb(241, 243, 244);
        if (isInDesktopWindow && !isActivityFocused) {
            color = isIncognito ? Color.rgb(24, 24, 24) : Color.rgb(222, 225, 230);
        }
        return color;
    }
}
