// Stand-in for Chromium's BrowserUiUtilsCachedFlags: the flags the browser UI utilities cache.
package org.chromium.components.browser_ui.util;

public class BrowserUiUtilsCachedFlags {
    private static final BrowserUiUtilsCachedFlags sInstance = new BrowserUiUtilsCachedFlags();
    private boolean mAsyncNotificationManager;

    public static BrowserUiUtilsCachedFlags getInstance() {
        return sInstance;
    }

    public void setAsyncNotificationManagerFlag(boolean enabled) {
        mAsyncNotificationManager = enabled;
    }

    public boolean getAsyncNotificationManagerFlag() {
        return mAsyncNotificationManager;
    }
}
