// Stand-in for Chromium's org.chromium.chrome.browser.multiwindow.MultiWindowUtils: the launch
// options that open an activity on a given display, and an activity's multi-window state.
package org.chromium.chrome.browser.multiwindow;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;

public class MultiWindowUtils {
    private static final MultiWindowUtils sInstance = new MultiWindowUtils();

    public static MultiWindowUtils getInstance() {
        return sInstance;
    }

    /** Options that start an activity on the display with this id. */
    public static Bundle createDisplayOptions(int displayId) {
        return ActivityOptions.makeBasic().setLaunchDisplayId(displayId).toBundle();
    }

    public boolean isInMultiWindowMode(Activity activity) {
        return activity != null && activity.isInMultiWindowMode();
    }
}
