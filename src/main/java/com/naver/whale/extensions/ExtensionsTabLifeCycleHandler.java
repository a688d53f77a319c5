/*
 * Keeps one floating tab per sidebar item id in a process-wide singleton, creating it on first
 * request and reusing it afterwards. A cached tab whose incognito flag differs from the request is
 * destroyed and replaced. The handler registers with the activity's lifecycle dispatcher whenever
 * the map is created. onDestroy destroys every tab, unregisters, and clears the map and activity,
 * so the next openFloatingTab starts over and registers again.
 */
package com.naver.whale.extensions;

import android.annotation.SuppressLint;

import com.naver.whale.webview.FloatingTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.content.ContentUtils;
import org.chromium.chrome.browser.init.AsyncInitializationActivity;
import org.chromium.chrome.browser.lifecycle.DestroyObserver;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

/**
 * ExtensionsTabLifeCycleHandler
 * 사이드바 아이템 별 플로팅 탭 생성 및 해제를 관리한다.
 */
public class ExtensionsTabLifeCycleHandler implements DestroyObserver {

    /**
     * Null until the first openFloatingTab and again after onDestroy; getTab treats null as empty.
     */
    public Map<String, FloatingTab> floatingTabs;
    public ChromeActivity activity;
    public String currentItemId;

    /**
     * INSTANCE is created when Holder is first loaded, which is the first getInstance call unless
     * Holder is touched directly.
     */
    public static class Holder {
        @SuppressLint("StaticFieldLeak")
        public static final ExtensionsTabLifeCycleHandler INSTANCE = new ExtensionsTabLifeCycleHandler();

        public static ExtensionsTabLifeCycleHandler getInstance() {
            return INSTANCE;
        }
    }

    public static ExtensionsTabLifeCycleHandler getInstance() {
        return Holder.getInstance();
    }

    public FloatingTab openFloatingTab(ChromeActivity activity, WindowAndroid windowAndroid, boolean isIncognito, String itemId) {
        this.activity = activity;
        this.currentItemId = itemId;

        FloatingTab floatingTab = getTab(currentItemId);
        // Example: a normal tab cached for "papago", requested with isIncognito true, is destroyed
        // and a new one is built below.
        if (floatingTab != null && isIncognito != floatingTab.isIncognito()) {
            destroyTab(currentItemId);
            floatingTab = null;
        }

        if (floatingTab == null) {
            if (floatingTabs == null) {
                ((AsyncInitializationActivity) activity).getLifecycleDispatcher().register(this);
                floatingTabs = new HashMap<String, FloatingTab>() {
                };
            }
            floatingTab = new FloatingTab(activity, windowAndroid, activity.getProfileSupplier().get(), 2);
            WebContents webContents = floatingTab.getWebContents();
            if (webContents != null) {
                // If the returned string has no "mobile" in any case, every "Safari" in it becomes
                // "Mobile Safari"; " sidebar" is then appended, so "X Safari" turns into "X Mobile
                // Safari sidebar".
                String ua = ContentUtils.a();
                if (!ua.toLowerCase().contains("mobile")) {
                    ua = ua.replace("Safari", "Mobile Safari");
                }
                webContents.Ax(ua + " sidebar");
            }
            floatingTabs.put(currentItemId, floatingTab);
        } else {
            // A reused tab keeps its web contents but is given the window passed in this call.
            floatingTab.updateWindowAndroid(windowAndroid);
        }
        return floatingTab;
    }

    /**
     * Does nothing for unknown ids; otherwise destroys the tab before removing its map entry.
     */
    public void destroyTab(String itemId) {
        FloatingTab tab = getTab(itemId);
        if (tab == null) return;
        tab.destroy();
        floatingTabs.remove(itemId);
    }

    public FloatingTab getTab(String itemId) {
        return floatingTabs != null && floatingTabs.containsKey(itemId) ? floatingTabs.get(itemId) : null;
    }

    @Override
    public void onDestroy() {
        if (floatingTabs == null) return;
        // Walks a copy of the keys because destroyTab removes entries from the map itself.
        for (String itemId : new ArrayList<>(floatingTabs.keySet())) {
            destroyTab(itemId);
        }
        ((AsyncInitializationActivity) activity).getLifecycleDispatcher().unregister(this);
        floatingTabs = null;
        activity = null;
    }
}
