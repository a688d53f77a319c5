/*
 * Attaches one helper to each tab as user data. The helper hides the QuickSearch panel through the
 * shared QuickSearchManager whenever the fullscreen observer callbacks report entering or leaving
 * fullscreen. The constructor calls the fullscreen manager with the helper when one is given, and
 * destroy makes the matching call, so destroy is the only step that undoes the constructor's call.
 */
package com.naver.whale.quicksearch;

import androidx.annotation.Nullable;

import org.chromium.base.UserData;
import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

/**
 * Per-tab helper to manage QuickSearch overlay views
 */
public class QuickSearchTabHelper implements UserData, FullscreenManager.Observer {
    public static final Class<QuickSearchTabHelper> USER_DATA_KEY = QuickSearchTabHelper.class;
    public final QuickSearchManager manager;
    public final FullscreenManager fullscreenManager;

    public QuickSearchTabHelper(
            QuickSearchManager tabQuickActionManager, FullscreenManager fullscreenManager) {
        this.manager = tabQuickActionManager;

        this.fullscreenManager = fullscreenManager;
        if (this.fullscreenManager != null) this.fullscreenManager.b(this);
    }

    public static void attachToTab(
            Tab tab,
            QuickSearchManager tabQuickActionManager,
            FullscreenManager fullscreenManager) {
        // A tab that already has a helper keeps it: the new managers are ignored and no second
        // helper is built.
        if (getFromTab(tab) != null) return;

        tab.getUserDataHost().setUserData(
                        USER_DATA_KEY,
                        new QuickSearchTabHelper(tabQuickActionManager, fullscreenManager));
    }

    @Nullable
    public static QuickSearchTabHelper getFromTab(Tab tab) {
        return tab.getUserDataHost().getUserData(USER_DATA_KEY);
    }

    @Override
    public void onExitFullscreen(Tab tab) {
        dismissQuickSearch();
    }

    /**
     * A null manager turns both fullscreen callbacks into no-ops.
     */
    public final void dismissQuickSearch() {
        if (manager != null) {
            manager.hide();
        }
    }

    public void destroy() {
        if (this.fullscreenManager != null) this.fullscreenManager.f(this);
    }

    @Override
    public void onEnterFullscreen(Tab tab, FullscreenOptions fullscreenOptions) {
        dismissQuickSearch();
    }
}
