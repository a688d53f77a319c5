package org.chromium.chrome.browser;

import org.chromium.chrome.browser.app.ChromeActivity;

/** The browser's main activity, with tabs: the launcher hands its intents on to it. */
public class ChromeTabbedActivity extends ChromeActivity {
    /** Loaded by name on a background thread at start-up, so that its class is ready early. */
    public static class Preload {}

    /** Shows the incognito or the regular tabs. */
    public void onIncognitoToggled(boolean incognito) {
        getTabModelSelector().selectModel(incognito);
        getActivityTabProvider().set(getActivityTab());
    }
}
