// Stand-in for Chromium's org.chromium.chrome.browser.LaunchIntentDispatcher (browser code that
// can't be had here): only the member the project calls.
package org.chromium.chrome.browser;

import android.content.Context;
import android.content.Intent;

public class LaunchIntentDispatcher {
    /** The custom tab screen's intent for a custom tabs intent: its data, flags and extras. */
    public static Intent createCustomTabActivityIntent(Context context, Intent intent) {
        Intent newIntent = new Intent(intent);
        newIntent.setClassName(context, "org.chromium.chrome.browser.customtabs.CustomTabActivity");
        return newIntent;
    }
}
