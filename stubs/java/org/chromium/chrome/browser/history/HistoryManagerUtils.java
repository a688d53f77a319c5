// Stand-in for Chromium's org.chromium.chrome.browser.history.HistoryManagerUtils (browser engine/UI code that can't be had here):
// only the members the project calls. The app's history screen is com.naver.whale.history.HistoryActivityWhale.
package org.chromium.chrome.browser.history;

import android.app.Activity;
import android.content.Intent;

import com.naver.whale.history.HistoryActivityWhale;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;

public class HistoryManagerUtils {
    /** Opens the history screen (obfuscated name of showHistoryManager). */
    public static void b(Activity activity, Tab tab, Profile profile) {
        activity.startActivity(new Intent(activity, HistoryActivityWhale.class));
    }

    /**
     * Opens the history screen for a site the user asked about (obfuscated name; the host names
     * the site): the app's screen lists the whole history.
     */
    public static void d(Activity activity, Tab tab, String host) {
        b(activity, tab, null);
    }
}
