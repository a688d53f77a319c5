/*
 * Keeps at most one FloatingTab per handler and reuses it across attach calls. The tab is
 * destroyed either at once or after a 30-second delay posted to a Handler. attachTab cancels any
 * pending destroy, rebuilds the tab when its context or incognito state no longer matches, and
 * otherwise only updates its window. getInstance returns the static instance field if it is set,
 * and otherwise the Holder singleton, which is built on first access.
 */
package com.naver.whale.lifecycle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.naver.whale.webview.FloatingTab;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorProfileSupplier;
import org.chromium.ui.base.WindowAndroid;

public class TabLifeCycleHandler {
    public static final int DESTROY_DELAY_MS = 30 * 1000;

    @SuppressLint("StaticFieldLeak")
    public static TabLifeCycleHandler instance;

    /**
     * Stored once so that removeCallbacks matches the same Runnable that postDelayed queued. A
     * fresh method reference would not be removed.
     */
    public Runnable destroyTask = this::destroyTab;
    /**
     * Handler() binds to the Looper of the thread that constructs it, so this object must first be
     * created on a thread that has a Looper.
     */
    public Handler handler = new Handler();
    public FloatingTab floatingTab;

    public static TabLifeCycleHandler getInstance() {
        if (instance != null) {
            return instance;
        }
        return Holder.getInstance();
    }

    public static class Holder {
        @SuppressLint("StaticFieldLeak")
        public static final TabLifeCycleHandler instance = new TabLifeCycleHandler();

        public static TabLifeCycleHandler getInstance() {
            return instance;
        }
    }

    public final void cancelPendingDestroy() {
        handler.removeCallbacks(destroyTask);
    }

    @Nullable
    public FloatingTab attachTab(Context context, WindowAndroid windowAndroid,
            TabModelSelectorProfileSupplier tabModelSelectorProfileSupplier) {
        // With no profile, no tab is created: an existing tab only gets its window updated, and a
        // missing one makes the method return null.
        Profile profile = tabModelSelectorProfileSupplier.hasValue() ? tabModelSelectorProfileSupplier.get() : null;
        // Example: an incognito profile with a non-incognito tab, or a different context, triggers
        // reset. This destroys the old tab so the next block builds a new one.
        if (profile != null && floatingTab != null
                && (context != floatingTab.getContext() || profile.isOffTheRecord() != floatingTab.isIncognito())) {
            reset();
        } else {
            cancelPendingDestroy();
        }

        if (profile != null && floatingTab == null) {
            floatingTab = new FloatingTab(context, windowAndroid, profile, 2);
        } else if (floatingTab != null) {
            floatingTab.updateWindowAndroid(windowAndroid);
        }
        return floatingTab;
    }

    public final void destroyTab() {
        if (floatingTab == null) {
            return;
        }
        floatingTab.destroy();
        floatingTab = null;
    }

    /**
     * Calling this twice posts two callbacks, but removeCallbacks clears both, and destroyTab
     * tolerates a null tab.
     */
    public void scheduleDestroy() {
        if (floatingTab == null) {
            return;
        }
        handler.postDelayed(destroyTask, DESTROY_DELAY_MS);
    }

    /**
     * Cancelling first stops a queued destroyTask from later destroying a replacement tab.
     */
    public void reset() {
        cancelPendingDestroy();
        destroyTab();
    }

    public FloatingTab getTab() {
        return floatingTab;
    }
}
