// Stand-in for Chromium's org.chromium.chrome.browser.IntentHandler: the intent that opens the
// browser's launcher activity on a new tab (the caller may set the URL as its data), and the one
// that brings the browser with a tab to the front.
package org.chromium.chrome.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;

public class IntentHandler {
    public static final String EXTRA_OPEN_NEW_INCOGNITO_TAB =
            "com.google.android.apps.chrome.EXTRA_OPEN_NEW_INCOGNITO_TAB";

    public static Intent createTrustedOpenNewTabIntent(Context context, boolean incognito) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("chrome-native://newtab/"));
        intent.setClass(context, ChromeLauncherActivity.class);
        intent.putExtra(EXTRA_OPEN_NEW_INCOGNITO_TAB, incognito);
        intent.putExtra("create_new_tab", true);
        return intent;
    }

    public static final String EXTRA_TAB_ID = "com.android.chrome.tab_id";

    /** Brings the browser with the tab to the front; source says who asks (obfuscated name). */
    public static Intent g(int tabId, int source) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClass(ContextUtils.getApplicationContext(), ChromeLauncherActivity.class);
        intent.putExtra(EXTRA_TAB_ID, tabId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** The URL an intent asks to open: its data. */
    public static String getUrlFromIntent(Intent intent) {
        return intent == null ? null : intent.getDataString();
    }

    /** The text an intent shares (its EXTRA_TEXT), or null. */
    public static String q(Intent intent) {
        return intent == null ? null : intent.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The URL an intent shares: its shared text when that is a web URL, else null. */
    public static String B(Intent intent) {
        String text = q(intent);
        if (text == null) return null;
        text = text.trim();
        return Patterns.WEB_URL.matcher(text).matches() ? text : null;
    }
}
