/*
 * Owns one FloatingTab tied to a ChromeActivity and frees it when that activity's lifecycle
 * dispatcher reports destruction. attachTab registers this object as a DestroyObserver whenever it
 * creates a tab, and onDestroy unregisters it before destroying the tab, so registration lasts
 * exactly as long as the tab. A change in incognito state drops the old tab and builds a new one.
 */
package com.naver.whale.lifecycle;

import com.naver.whale.webview.FloatingTab;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.content.ContentUtils;
import org.chromium.chrome.browser.init.AsyncInitializationActivity;
import org.chromium.chrome.browser.lifecycle.DestroyObserver;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

public class TabLifeTimeHandler implements DestroyObserver {
    public FloatingTab floatingTab;
    public ChromeActivity activity;

    public FloatingTab attachTab(ChromeActivity chromeActivity, WindowAndroid windowAndroid, boolean isIncognito) {
        if (floatingTab != null && floatingTab.isIncognito() != isIncognito) {
            onDestroy();
        }

        if (floatingTab == null) {
            activity = chromeActivity;
            ((AsyncInitializationActivity) chromeActivity).getLifecycleDispatcher().register(this);
            floatingTab = new FloatingTab(chromeActivity, windowAndroid,
                    chromeActivity.getProfileSupplier().get(), 2);
            WebContents webContents = floatingTab.getWebContents();
            if (webContents != null) {
                // The string from getSidebarTitle is applied only when the new tab has
                // WebContents.
                webContents.Ax(getSidebarTitle());
            }
        } else {
            floatingTab.updateWindowAndroid(windowAndroid);
        }
        return floatingTab;
    }

    public FloatingTab getTab() {
        return floatingTab;
    }

    /**
     * Example: a value with no "mobile" in any letter case, such as "A Safari B", becomes "A
     * Mobile Safari B sidebar". A value that already contains it only gains " sidebar".
     */
    public final String getSidebarTitle() {
        String defaultTitle = ContentUtils.a();
        String title;
        if (!defaultTitle.toLowerCase().contains("mobile")) {
            title = defaultTitle.replace("Safari", "Mobile Safari");
        } else {
            title = defaultTitle;
        }
        title += " sidebar";
        return title;
    }

    @Override
    public void onDestroy() {
        if (floatingTab == null) {
            return;
        }
        // Uses the activity saved when the tab was created, which is the one this observer
        // registered with.
        AsyncInitializationActivity asyncActivity = (AsyncInitializationActivity) activity;
        asyncActivity.getLifecycleDispatcher().unregister(this);
        floatingTab.destroy();
        floatingTab = null;
    }
}
