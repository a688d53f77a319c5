// Stand-in for Chromium's org.chromium.chrome.browser.customtabs.CustomTabActivity (browser engine/UI code that can't be had here):
// only the members the project calls. An info page (help centre, terms) opens as a view intent of
// its URL, which the browser's own activities answer. Like Chromium's, it is a host activity of the
// browser (ChromeActivity) that the app's own custom-tab screens extend.
package org.chromium.chrome.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.chromium.chrome.browser.app.ChromeActivity;

public abstract class CustomTabActivity extends ChromeActivity {
    /** Shows the page at url (a help or terms page) in the browser. */
    public static void showInfoPage(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Obfuscated name its callers use for showInfoPage. */
    public static void s5(Context context, String url) {
        showInfoPage(context, url);
    }

    /** Obfuscated name its callers use for showInfoPage. */
    public static void gd(Context context, String url) {
        showInfoPage(context, url);
    }
}
