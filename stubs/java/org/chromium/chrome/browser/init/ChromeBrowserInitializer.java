// Stand-in for Chromium's org.chromium.chrome.browser.init.ChromeBrowserInitializer (the engine's
// start-up, which can't be had here): only the members the project calls. The stand-in engine is
// started in the activity's onCreate (AsyncInitializationActivity), so the browser counts as
// started and a task waiting for it runs at once.
package org.chromium.chrome.browser.init;

public class ChromeBrowserInitializer {
    private static ChromeBrowserInitializer sInstance;

    public static ChromeBrowserInitializer getInstance() {
        if (sInstance == null) sInstance = new ChromeBrowserInitializer();
        return sInstance;
    }

    /** Runs the task now, or once the full browser has started (obfuscated name). */
    public void w(Runnable task) {
        task.run();
    }
}
