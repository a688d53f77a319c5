/*
 * Owns a single RecentContentView, reused across openings, plus a RecentTabsManager and
 * RecentContentColorProvider built for each opening. show() builds the manager, wraps it in an
 * item list and passes that list with the listener to the view. The listener then keeps the color
 * provider, the status bar color and the AlertOverlayController overlay in step with the panel.
 * onDismiss releases the manager, so each show() must create a fresh one.
 */
package com.naver.whale.recentcontent;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.naver.whale.alert.AlertOverlayController;
import com.naver.whale.log.WLog;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.history.HistoryManagerUtils;
import org.chromium.chrome.browser.ntp.RecentTabsManager;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.ui.system.StatusBarColorController;

/**
 * Manages creation, view state and behavior of recent content view.
 */
public class RecentContentViewController {
    public final Context context;
    public RecentTabsManager recentTabsManager;
    public RecentContentView recentContentView;
    public RecentContentColorProvider colorProvider;
    public StatusBarColorController statusBarController;
    /**
     * Created once here and passed to every show(), so its callbacks read whichever colorProvider,
     * statusBarController and recentTabsManager the latest show() stored.
     */
    public RecentContentView.Listener listener;

    public RecentContentViewController(final Context context) {
        this.context = context;

        this.listener = new RecentContentView.Listener() {
            @Override
            public void onShown() {
                if (colorProvider != null) colorProvider.setShown(true);
                if (statusBarController != null) statusBarController.updateStatusBarColor();
                AlertOverlayController.INSTANCE.addOverlay(AlertOverlayController.OverlayLayoutType.RECENT_CONTENT);
            }
            @Override
            public void onDismiss() {
                if (recentTabsManager != null) {
                    recentTabsManager.k();
                    recentTabsManager = null;
                }
                if (colorProvider != null) colorProvider.setShown(false);
                if (statusBarController != null) statusBarController.updateStatusBarColor();
                AlertOverlayController.INSTANCE.removeOverlay(AlertOverlayController.OverlayLayoutType.RECENT_CONTENT);
            }
        };
    }

    /**
     * Starts the animated dismiss; the Listener's onDismiss comes later, once the panel reaches
     * the bottom.
     */
    public boolean dismissIfShown() {
        if (recentContentView != null && recentContentView.isShown()) {
            recentContentView.dismiss(true);
            return true;
        }
        return false;
    }

    /**
     * Reads the view's panel flag, which stays true during the slide-down until the teardown.
     */
    public boolean isShowing() {
        return recentContentView != null && recentContentView.isShown();
    }


    public void show(ChromeTabbedActivity activity,
                     ViewGroup rootView, TabModelSelector tabModelSelector,
                     RecentContentView.Delegate delegate) {
        // Incognito state is read from the selector at the moment the panel opens.
        boolean isIncognito = tabModelSelector.isIncognitoSelected();
        this.colorProvider = new RecentContentColorProvider(context, delegate.isAvailable());
        this.recentTabsManager = new RecentTabsManager(null,
                tabModelSelector, ProfileManager.getLastUsedRegularProfile(), context,
                () -> HistoryManagerUtils.b(activity, tabModelSelector.getCurrentTab(),
                        tabModelSelector.getCurrentTab().getProfile()));
        // The view and its layout params are created on first use only; later calls reuse them.
        if (recentContentView == null) {
            recentContentView = new RecentContentView(context, rootView);
            recentContentView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // The view is added on each show(); dismiss(false) removes it from the root again.
        rootView.addView(recentContentView);
        RecentContentModel.RecentItemList items =
                new RecentContentModel.RecentItemListImpl(context, recentTabsManager);

        statusBarController = activity.getStatusBarColorController();
        statusBarController.setRecentContentColorProvider(colorProvider);

        // The provider is marked shown before the view applies its theme; the listener's onShown
        // sets it again.
        this.colorProvider.setShown(true);
        this.recentContentView.show(rootView, isIncognito, this.colorProvider,
                items, delegate, this.listener);
        statusBarController.updateStatusBarColor();
        WLog.logScreen("recentTabs");
    }

}
