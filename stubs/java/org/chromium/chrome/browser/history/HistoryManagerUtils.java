// Stand-in for Chromium's org.chromium.chrome.browser.history.HistoryManagerUtils (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.history;

import android.app.Activity;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;

public class HistoryManagerUtils {
    public static final String HISTORY_URL = "chrome://history/";

    /** Shows the browsing history: the history page in the given tab, as Chromium does on a tablet (R8 name b, showHistoryManager). */
    public static void b(Activity activity, Tab tab, Profile profile) {
        if (tab != null) tab.loadUrl(HISTORY_URL);
    }
}
