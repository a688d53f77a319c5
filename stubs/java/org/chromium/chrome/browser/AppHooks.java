// Stand-in for Chromium's org.chromium.chrome.browser.AppHooks (the embedder's hooks into Chrome's
// start-up): the members its callers use.
package org.chromium.chrome.browser;

public class AppHooks {
    private static AppHooks sInstance;

    public static AppHooks get() {
        if (sInstance == null) sInstance = new AppHooks();
        return sInstance;
    }

    public void initialize() {}

    /** No video tutorial server here. */
    public String getDefaultVideoTutorialServerUrl() {
        return "";
    }
}
