/*
 * Keeps one shared new tab page view for the whole process and lets pages borrow it. obtainView
 * inflates the view the first time and reuses and refreshes it afterwards, recording which tab
 * asked last. acquire and release count the pages holding the view, and release destroys it when
 * the count reaches zero. reattachPending changes both paths: obtainView reattaches instead of
 * refreshing, and release returns early. setThumbnail queues its work in pendingViewAction until
 * the view exists.
 */
package org.chromium.chrome.browser.ntp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gen.base_module.R;

import org.chromium.chrome.browser.tab.Tab;

public class NewTabPageViewWhaleHolder {
    /**
     * Sentinel meaning no tab has obtained the view yet; isTabChanged treats it as "not changed".
     */
    public static final int NO_TAB_ID = -1;

    @SuppressLint("StaticFieldLeak")
    public static NewTabPageRenewalViewWhale view;

    // Number of pages currently holding the shared view.
    public static int openCount = 0;

    /**
     * Set by obtainView and updateForTab; compared against by isTabChanged to choose a full
     * refresh or a light reshow.
     */
    public static int currentTabId = NO_TAB_ID;

    // Applied once the view has been inflated.
    @Nullable
    public static Runnable pendingViewAction = null;

    /**
     * Starts true; nothing shown here sets it back to true once it has been cleared.
     */
    public static boolean firstLoad = true;
    public static boolean reattachPending = false;

    /**
     * Test-and-clear: the first call returns true and every later call returns false.
     */
    public static boolean checkAndMarkFirstLoad() {
        if (firstLoad) {
            firstLoad = false;
            return true;
        }

        return false;
    }

    /**
     * Nulling the field after destroy means the next obtainView inflates a fresh view.
     */
    public static void destroyView() {
        if (view != null) {
            view.destroy();
            view = null;
        }
    }

    /**
     * Clears the flag without reading it, so checkAndMarkFirstLoad returns false from then on.
     */
    public static void resetFirstLoad() {
        firstLoad = false;
    }

    @SuppressLint("InflateParams")
    @NonNull
    public static NewTabPageRenewalViewWhale obtainView(
            int tabId, Activity activity,
            NewTabPageRenewalViewWhale.NewTabPageRenewalViewDelegate newTabPageViewDelegate) {
        currentTabId = tabId;

        // A reused view is first rebound to the caller's delegate so its callbacks reach the new
        // page. A pending reattach runs reattach instead of the reloadContent/onShown refresh, and clearing the flag
        // makes it apply once.
        if (view != null) {
            view.setDelegate(newTabPageViewDelegate);
            if (reattachPending) {
                view.reattach(activity);
                reattachPending = false;
            } else {
                view.reloadContent();
                view.onShown();
            }
        } else {
            view = (NewTabPageRenewalViewWhale) LayoutInflater.from(activity).inflate(
                    R.layout.new_tab_page_renewal_view_whale, null);
            // The queued action reads the static view field, so it has to run after the assignment
            // above; it also clears itself.
            if (pendingViewAction != null) {
                pendingViewAction.run();
            }
            view.setDelegate(newTabPageViewDelegate);
            view.onShown();
        }

        return view;
    }

    /**
     * Example: with currentTabId at -1 every id gives false; with currentTabId 3, tabId 5 gives
     * true and tabId 3 gives false.
     */
    public static boolean isTabChanged(int tabId) {
        return currentTabId != NO_TAB_ID && currentTabId != tabId;
    }

    public static boolean isReattachPending() {
        return reattachPending;
    }

    /**
     * A negative count is clamped first, so an acquire after the count reached -1 leaves it at 1.
     */
    public static void acquire() {
        if (openCount < 0) openCount = 0;
        openCount++;
    }

    /**
     * While a reattach is pending, nothing is touched. Otherwise, example: two pages acquire
     * (count 2); the first release leaves 1 and keeps the view, and the second leaves 0 and
     * destroys it.
     */
    public static void release(boolean isNtpVisible) {
        if (reattachPending) return;

        if (view != null) {
            if (!isNtpVisible) {
                view.onPaused();
            }
            view.onPageReleased();
        }

        openCount--;
        if (openCount <= 0) {
            openCount = 0;
            destroyView();
        }
    }

    public static void pauseView() {
        if (view != null) {
            view.onPaused();
        }
    }

    public static void updateForTab(@Nullable Tab tab,
            NewTabPageRenewalViewWhale.NewTabPageRenewalViewDelegate newTabPageViewDelegate) {
        if (view == null || tab == null) return;

        int tabId = tab.getId();
        // A different tab rebinds the delegate and fully refreshes the view. The same tab only
        // gets onTabReshown.
        if (isTabChanged(tabId)) {
            view.setDelegate(newTabPageViewDelegate);
            view.reloadContent();
            view.onShown();
        } else {
            view.onTabReshown();
        }

        currentTabId = tabId;
    }

    public static void markReattachPending() {
        reattachPending = true;
    }

    /**
     * Only the latest bitmap survives, because each call without a view replaces
     * pendingViewAction; obtainView runs it right after inflating.
     */
    public static void setThumbnail(Bitmap bitmap) {
        if (view != null) {
            view.setThumbnail(bitmap);
        } else {
            pendingViewAction = () -> {
                view.setThumbnail(bitmap);
                pendingViewAction = null;
            };
        }
    }
}
