// Stand-in for Chromium's org.chromium.chrome.browser.customtabs.CustomTabActivity (browser engine/UI code that can't be had here):
// only the members the project calls. A custom tab is the browser's host activity showing one tab
// (the page its intent names); its subclasses (the OAuth and education sign-in screens) hook its
// start-up and configuration changes under the names they override. An info page (help centre,
// terms) opens as a view intent of its URL, which the browser's own activities answer.
package org.chromium.chrome.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.tab.Tab;

public class CustomTabActivity extends ChromeActivity {
    /** The custom tab's tab provider: the one tab, once the activity has opened it. */
    public final TabProvider tabProvider = new TabProvider();

    public static class TabProvider {
        public Tab tab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        W4();
        super.onCreate(savedInstanceState);
        tabProvider.tab = getActivityTab();
        E1();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        G3(newConfig);
    }

    /** Start-up before the views inflate (Chromium's performPreInflationStartup). */
    public void W4() {}

    /**
     * The engine and the tab are ready (Chromium's finishNativeInitialization). Subclasses
     * override it under either name; E1 goes on to J3.
     */
    public void E1() {
        J3();
    }

    public void J3() {}

    /** The configuration changed (Chromium's performOnConfigurationChanged); G3 goes on to Z5. */
    public void G3(Configuration newConfig) {
        Z5(newConfig);
    }

    public void Z5(Configuration newConfig) {}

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
