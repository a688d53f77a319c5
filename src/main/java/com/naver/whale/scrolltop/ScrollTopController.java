/*
 * Shows a floating scroll-to-top button over page content and decides when it appears, fades out
 * and where it sits. The constructor inflates the button, and attach then wires the controller to
 * the tab models, the current tab's gestures, browser controls, bottom layout, instant panel, find
 * toolbar, keyboard and edge-to-edge supplier. Gesture callbacks drive visibility: during a scroll
 * computeShowState compares offset with extent to show or hide the button, and once scrolling
 * stops scheduleAutoHide posts hideRunnable, which fades alpha to 0 and then hides. Overlay flags
 * keep showButton from revealing the button, and bottom padding is recomputed from toolbar,
 * controls, inset, find and keyboard state.
 */
package com.naver.whale.scrolltop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.bottomlayout.BottomLayoutController;
import com.naver.whale.instantpanel.InstantPanelManager;

import gen.base_module.R;

import org.chromium.base.Callback;
import org.chromium.base.ContextUtils;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.chrome.browser.browser_controls.BrowserControlsStateProvider;
import org.chromium.chrome.browser.findinpage.FindToolbarManager;
import org.chromium.chrome.browser.findinpage.FindToolbarObserver;
import org.chromium.chrome.browser.fullscreen.BrowserControlsManager;
import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.layouts.LayoutStateProvider;
import org.chromium.chrome.browser.layouts.LayoutType;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tabmodel.TabModelObserver;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarContainerHeightProvider;
import org.chromium.chrome.browser.ui.edge_to_edge.EdgeToEdgeController;
import org.chromium.components.embedder_support.view.ContentView;
import org.chromium.content_public.browser.GestureListenerManager;
import org.chromium.content_public.browser.GestureStateListener;
import org.chromium.ui.KeyboardVisibilityDelegate;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.interpolators.BakedBezierInterpolator;
import org.chromium.url.GURL;

public class ScrollTopController
        implements FullscreenManager.Observer, BrowserControlsStateProvider.Observer {
    /**
     * Returned by getScrollRatio when no ratio is stored for the orientation. The field is static
     * and not final, so writing it changes the default for every instance.
     */
    public static float defaultScrollRatio = -1f;
    /**
     * The button shows only when the scroll offset exceeds 1.5 viewport extents; with an extent of
     * 800 px, the offset must pass 1200 px.
     */
    public static final float scrollExtentRatio = 1.5f;
    /**
     * Delay after a click before the button is hidden.
     */
    public static final int hideDelayMs = 50;
    /**
     * Idle time after a scroll ends or a press is released before the fade-out starts.
     */
    public static final int autoHideDelayMs = 2500;
    public static final int fadeDurationMs = 300;

    /**
     * Keys in the app's shared preferences; portrait and landscape keep separate ratios.
     */
    public static final String portraitRatioKey = "whale_scroll_top_ratio_portrait";
    public static final String landscapeRatioKey = "whale_scroll_top_ratio_landscape";
    /**
     * currentPage starts here; any other page index adds an extra bottom margin in
     * computeBottomMargin.
     */
    public static final int defaultPage = 2;
    /**
     * Orientation value that selects the portrait key; every other value reads and writes the
     * landscape key.
     */
    public static final int portraitOrientation = 1;

    /**
     * Inflated from the ViewStub in the constructor; every show, hide and padding change acts on
     * this view.
     */
    public ScrollTopLayout scrollTopLayout;
    @NonNull
    public BottomToolbarContainerHeightProvider bottomHeightProvider;
    public TabModelSelector tabModelSelector;
    public BrowserControlsManager browserControlsManager;
    public BottomLayoutController bottomLayoutController;
    public InstantPanelManager instantPanelManager;
    @Nullable
    public FindToolbarManager findToolbarManager;
    @Nullable
    public EdgeToEdgeController edgeToEdgeController;
    @Nullable
    public ObservableSupplier<EdgeToEdgeController> edgeToEdgeSupplier;
    /**
     * Fade-out task created in the constructor. It is posted on scrollTopLayout and removed by
     * every show, hide and reschedule, so at most one copy is pending.
     */
    public Runnable hideRunnable;

    /**
     * True while the button is pressed; it stops scheduleAutoHide from starting the fade.
     */
    public boolean touchHeld;
    public boolean inOverviewMode;
    public boolean bottomLayoutActive;
    public boolean scrollInProgress;
    public boolean findInPageActive;
    public boolean keyboardShowing;

    /**
     * These flags, together with inOverviewMode, stop showButton from making the button visible
     * while the overlay they track is up.
     */
    public boolean bottomAlertShowing;
    public boolean instantPanelOpen;
    /**
     * Starts true so that a2 uses bottomOffset until onBottomControlsHeightChanged reports a
     * height of 0.
     */
    public boolean bottomControlsShown = true;

    @Nullable
    public LayoutStateProvider.LayoutStateObserver layoutStateObserver =
            new LayoutStateProvider.LayoutStateObserver() {
        @Override
        public void onStartedShowing(int newState) {
            // Only a move into TAB_SWITCHER hides the button and blocks showing until U reports
            // leaving TAB_SWITCHER.
            if (newState != LayoutType.TAB_SWITCHER) return;
            inOverviewMode = true;
            hideButton(true);
        }

        @Override
        public void onStartedHiding(int oldState) {
            // Leaving the tab switcher only clears the flag; the button stays hidden until the
            // next scroll shows it.
            if (oldState != LayoutType.TAB_SWITCHER) return;
            inOverviewMode = false;
        }
    };
    @Nullable
    public LayoutStateProvider layoutStateProvider;

    public Tab currentTab;
    public int currentPage = defaultPage;

    /**
     * Follows the bottom layout; a capture-mode alert hides the button and blocks showing until
     * the layout reports hidden.
     */
    public final BottomLayoutController.BottomLayoutObserver bottomLayoutObserver =
            new BottomLayoutController.BottomLayoutObserver() {
        @Override
        public void onBottomLayoutHidden() {
            // The gesture listener is removed from the current tab only when bottomLayoutActive is
            // set, while the alert flag is cleared in every case.
            if (bottomLayoutActive) {
                bottomLayoutActive = false;
                if (currentTab != null) {
                    GestureListenerManager.fromWebContents(currentTab.getWebContents())
                            .removeListener(gestureStateListener);
                }
            }
            bottomAlertShowing = false;
        }

        @Override
        public void onCaptureModeChanged(boolean isOverlayAlert) {
            // Setting the flag before hide keeps a later showButton from revealing the button
            // under the alert.
            bottomAlertShowing = true;
            hide();
        }
    };

    /**
     * Registered on the current tab's web contents. Four callbacks refresh scrollInProgress, and m
     * re-evaluates visibility while a scroll is running.
     */
    public final GestureStateListener gestureStateListener = new GestureStateListener() {
        @Override
        public void l(int scrollOffsetY, int scrollExtentY) {
            updateScrollState();
        }

        @Override
        public void m(int scrollOffsetY, int scrollExtentY) {
            // A callback outside an active scroll leaves visibility alone.
            if (scrollInProgress) {
                ShowState showState = computeShowState();
                // computeShowState returns only SHOW or IMMEDIATE_HIDE, so NONE and AUTO_HIDE
                // never reach this branch.
                if (showState == ShowState.SHOW) {
                    showButton();
                } else if (showState == ShowState.IMMEDIATE_HIDE) {
                    hide();
                }
            }
        }

        @Override
        public void n(int scrollOffsetY, int scrollExtentY, boolean isDirectionUp) {
            updateScrollState();
        }

        @Override
        public void b(int scrollOffsetY, int scrollExtentY) {
            updateScrollState();
        }

        @Override
        public void c(int scrollOffsetY, int scrollExtentY, boolean isDirectionUp) {
            updateScrollState();
        }

        // Reads the scroll state from the manager instead of tracking it per callback. When no
        // scroll is running, the auto-hide countdown starts. A missing tab or web contents leaves
        // the flag unchanged.
        private void updateScrollState() {
            if (currentTab == null || currentTab.getWebContents() == null) return;

            GestureListenerManager manager =
                    GestureListenerManager.fromWebContents(currentTab.getWebContents());
            // A null manager counts as no scroll in progress.
            scrollInProgress = manager != null && manager.isScrollInProgress();
            if (!scrollInProgress) {
                scheduleAutoHide();
            }
        }
    };

    /**
     * An attached panel hides the button at once. A hidden panel only clears the flag, so the
     * button returns on the next scroll.
     */
    public final InstantPanelManager.OnPanelStateListener instantPanelListener =
            new InstantPanelManager.OnPanelStateListener() {
                @Override
                public void onPanelAttached() {
                    instantPanelOpen = true;
                    hideButton(true);
                }

                @Override
                public void onPanelHidden() {
                    instantPanelOpen = false;
                }
            };

    /**
     * Find-in-page changes how much bottom space computeBottomMargin reserves, so each toggle
     * recomputes the padding.
     */
    public final FindToolbarObserver findToolbarObserver = new FindToolbarObserver() {
        @Override
        public void onFindToolbarShown() {
            findInPageActive = true;
            updateBottomPadding();
        }

        @Override
        public void onFindToolbarHidden() {
            findInPageActive = false;
            updateBottomPadding();
        }
    };

    public final KeyboardVisibilityDelegate.KeyboardVisibilityListener keyboardListener =
            new KeyboardVisibilityDelegate.KeyboardVisibilityListener() {
                @Override
                public void o(boolean isShowing) {
                    keyboardShowing = isShowing;
                    updateBottomPadding();
                }
            };

    /**
     * Passed to ScrollTopLayout through attachController, which routes clicks, presses and ratio
     * changes back into the controller.
     */
    public Delegate scrollTopDelegate = new Delegate() {
        @Override
        public boolean isBottomLayoutVisible() {
            return bottomLayoutController != null && bottomLayoutController.isLayoutShowing();
        }

        @Override
        public void onScrollTopClick() {
            // Uses the selector's current tab rather than the currentTab field; it bails out when
            // the tab has no ContentView from d().
            Tab currentTab = tabModelSelector.getCurrentTab();
            if (currentTab == null || currentTab.d() == null) return;

            currentTab.d().x();
            // Handler() binds to the calling thread's looper, so hide runs on that thread 50 ms
            // after x() is called.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hide();
                }
            }, hideDelayMs);
        }

        @Override
        public void onPressStart() {
            // A press shows the button and pins it, because touchHeld makes scheduleAutoHide
            // return early until onPressEnd.
            touchHeld = true;
            showButton();
        }

        @Override
        public void onPressEnd() {
            touchHeld = false;
            scheduleAutoHide();
        }

        @Override
        public void onRatioChanged(float ratio, final int orientation) {
            // saveScrollRatio skips the write when the value is unchanged.
            saveScrollRatio(ratio, orientation);
        }

        @Override
        public float getScrollRatio(int orientation) {
            return ScrollTopController.this.getScrollRatio(orientation);
        }
    };

    /**
     * Added to every TabModel in attach and removed from each one in release.
     */
    public TabModelObserver tabModelObserver =
            new TabModelObserver() {
                @Override
                public void didCloseTab(Tab tab) {
                    // Detaches both listeners from the closing tab and clears the reference so
                    // later selection and release skip it.
                    if (currentTab != null && currentTab == tab) {
                        currentTab.removeObserver(tabObserver);
                        GestureListenerManager.fromWebContents(currentTab.getWebContents())
                                .removeListener(gestureStateListener);
                        currentTab = null;
                    }
                }

                @Override
                public void didSelectTab(Tab tab, int type, int lastId) {
                    // Hides first, then moves the tab observer and gesture listener from the old
                    // tab to the new one, so only the selected tab's gestures drive the button.
                    hide();
                    if (currentTab != null) {
                        currentTab.removeObserver(tabObserver);
                        GestureListenerManager.fromWebContents(currentTab.getWebContents())
                                .removeListener(gestureStateListener);
                    }
                    currentTab = tab;
                    if (currentTab == null) return;
                    currentTab.addObserver(tabObserver);
                    GestureListenerManager.fromWebContents(currentTab.getWebContents())
                            .addListener(gestureStateListener);
                }
            };

    /**
     * A switch of current tab model, for example between normal and incognito, only hides the
     * button.
     */
    public final Callback<TabModel> tabModelCallback = tabModel -> onTabModelChanged(tabModel);
    public EmptyTabObserver tabObserver = new EmptyTabObserver() {
        @Override
        public void onDestroyed(Tab tab) {
            // Clears currentTab so didSelectTab and release no longer touch the destroyed tab.
            if (tab != null && currentTab == tab) {
                currentTab.removeObserver(tabObserver);
                currentTab = null;
            }
        }

        @Override
        public void onHidden(Tab tab, int backForwardType) {
            hide();
        }

        @Override
        public void onPageLoadStarted(Tab tab, GURL url) {
            hide();
        }
    };

    @Nullable
    public Callback<EdgeToEdgeController> edgeToEdgeCallback;

    public enum ShowState {
        NONE,
        SHOW,
        IMMEDIATE_HIDE,
        AUTO_HIDE,
    }

    /**
     * Implemented by scrollTopDelegate; the layout calls it for clicks, press start and end, and
     * reading or storing the per-orientation scroll ratio.
     */
    public interface Delegate {
        void onScrollTopClick();
        void onPressStart();
        void onPressEnd();
        boolean isBottomLayoutVisible();
        void onRatioChanged(float ratio, int orientation);
        float getScrollRatio(int orientation);
    }

    /**
     * The ViewStub must not be inflated yet, because inflate replaces it in its parent. The first
     * padding is computed before attach, so controls height and edge-to-edge inset count as
     * absent.
     */
    public ScrollTopController(ViewStub scrollTopViewStub,
            @NonNull BottomToolbarContainerHeightProvider bottomToolbarContainerHeightProvider) {
        bottomHeightProvider = bottomToolbarContainerHeightProvider;
        scrollTopViewStub.setLayoutResource(R.layout.scroll_top_layout);
        scrollTopLayout = (ScrollTopLayout) scrollTopViewStub.inflate();
        updateBottomPadding();
        scrollTopLayout.attachController(scrollTopDelegate);

        hideRunnable = new Runnable() {
            @Override
            public void run() {
                // Fades alpha to 0 over 300 ms; the listener makes both ending paths leave the
                // view hidden at full alpha.
                scrollTopLayout.animate().setDuration(fadeDurationMs)
                        .setInterpolator(BakedBezierInterpolator.g)
                        .alpha(0f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationCancel(Animator animation) {
                                // Passes false so the already cancelled animation is not cancelled
                                // again from inside its own callback; alpha is reset to 1 and the
                                // view goes GONE.
                                hideButton(false);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // After the fade completes, hide restores alpha to 1 so the next
                                // show appears fully opaque.
                                hide();
                            }
                        })
                        .start();
            }
        };
    }

    /**
     * Sums the floating margin, the extra margin, the taller of the bottom controls and toolbar,
     * and the navigation inset. For example, a margin of 20, extra 0, toolbar 56, controls 0 and
     * inset 24 give 20 + 0 + 56 + 24 = 100 px.
     */
    private int computeBottomMargin() {
        Context applicationContext = ContextUtils.getApplicationContext();
        boolean isTabletDevice = DeviceFormFactor.isNonMultiDisplayContextOnTablet(applicationContext);
        boolean simpleBottomBar =
                WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled();
        // Phones use one margin; tablets choose between two margins by the single-line toolbar
        // preference.
        final int marginId = !isTabletDevice
                        ? R.dimen.whale_bottom_layout_floating_margin_bottom
                        : simpleBottomBar
                                ? R.dimen.whale_bottom_layout_floating_margin_bottom_tablet_simple
                                : R.dimen.whale_bottom_layout_floating_margin_bottom_tablet;
        
        final int marginBottom = applicationContext.getResources()
                .getDimensionPixelSize(marginId);
        // Adds the extra margin whenever the page reported through k5 is not defaultPage.
        final int extraMargin = currentPage != defaultPage
                ? applicationContext.getResources().getDimensionPixelSize(
                        R.dimen.whale_bottom_layout_floating_margin_bottom_extra_margin)
                : 0;
        final int bottomHeight;
        
        // With find-in-page open and the keyboard up, tablets reserve nothing for the toolbar and
        // phones reserve the toolbar-height dimension; otherwise the container height is used.
        if (findInPageActive) {
            if (isTabletDevice) {
                bottomHeight = keyboardShowing ? 0 : bottomHeightProvider.getToolbarContainerHeight();
            } else {
                bottomHeight = keyboardShowing
                        ? applicationContext.getResources().getDimensionPixelSize(
                                R.dimen.whale_toolbar_height_no_shadow)
                        : bottomHeightProvider.getToolbarContainerHeight();
            }
        } else {
            bottomHeight = bottomHeightProvider.getToolbarContainerHeight();
        }
        
        final int navigationHeight =
                edgeToEdgeController != null ? edgeToEdgeController.getBottomInset() : 0;
        
        // Takes whichever is taller, so with controls at 112 and the toolbar at 56 the button
        // clears 112 px.
        final int bottomSpace = browserControlsManager != null
                ? Math.max(browserControlsManager.getBottomControlsHeight(), bottomHeight)
                : bottomHeight;
        return marginBottom + extraMargin + bottomSpace + navigationHeight;
    }

    /**
     * Drops any pending fade and cancels a running one before revealing the button. The button
     * stays hidden while the panel, overview or alert flag is set.
     */
    private void showButton() {
        // Bail out when the scroll-to-top preference is off.
        if (!WhalePreferenceManager.getInstance().isScrollTopEnabled()) {
            scrollTopLayout.hideButton();
            return;
        }

        scrollTopLayout.removeCallbacks(hideRunnable);
        scrollTopLayout.animate().cancel();
        if (scrollTopLayout.getVisibility() != View.VISIBLE &&
                !instantPanelOpen && !inOverviewMode && !bottomAlertShowing) {
            scrollTopLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * No-op when the preference is off, the button is already gone or a press is held. Otherwise
     * it restarts the 2500 ms timer, so repeated calls push the fade back.
     */
    public final void scheduleAutoHide() {
        if (!WhalePreferenceManager.getInstance().isScrollTopEnabled() ||
                scrollTopLayout.getVisibility() == View.GONE || touchHeld) {
            return;
        }

        scrollTopLayout.removeCallbacks(hideRunnable);
        scrollTopLayout.postDelayed(hideRunnable, autoHideDelayMs);
    }

    /**
     * Compares the content view's vertical offset with 1.5 extents. With an extent of 800, an
     * offset of 1200 gives IMMEDIATE_HIDE because the test is inclusive, and 1201 gives SHOW.
     */
    public final ShowState computeShowState() {
        Tab currentTab = tabModelSelector.getCurrentTab();
        if (currentTab == null || currentTab.d() == null) {
            return ShowState.IMMEDIATE_HIDE;
        }

        ContentView contentView = currentTab.d();
        if (contentView == null) {
            return ShowState.IMMEDIATE_HIDE;
        }

        int scrollOffset = contentView.computeVerticalScrollOffset();
        float scrollExtent = contentView.computeVerticalScrollExtent();
        if (scrollOffset <= scrollExtent * scrollExtentRatio) {
            return ShowState.IMMEDIATE_HIDE;
        }

        return ShowState.SHOW;
    }

    /**
     * Returns defaultScrollRatio, -1, until a ratio has been saved for that orientation.
     */
    public final float getScrollRatio(int orientation) {
        SharedPreferences prefs = ContextUtils.getAppSharedPreferences();
        if (orientation == portraitOrientation) {
            return prefs.getFloat(portraitRatioKey, defaultScrollRatio);
        } else {
            return prefs.getFloat(landscapeRatioKey, defaultScrollRatio);
        }
    }

    public final void saveScrollRatio(float ratio, final int orientation) {
        // Exact float comparison; an identical ratio causes no write.
        if (ratio == getScrollRatio(orientation)) return;

        SharedPreferences.Editor prefsEditor = ContextUtils.getAppSharedPreferences().edit();
        if (orientation == portraitOrientation) {
            prefsEditor.putFloat(portraitRatioKey,ratio);
        } else {
            prefsEditor.putFloat(landscapeRatioKey,ratio);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefsEditor.apply();
    }

    /**
     * Detaches the controller from everything attach registered it with, then detaches the layout
     * from the delegate.
     */
    public void release() {
        if (tabModelSelector != null) {
            tabModelSelector.getCurrentTabModelSupplier().removeObserver(tabModelCallback);

            for (TabModel tabModel : tabModelSelector.getModels()) {
                tabModel.removeObserver(tabModelObserver);
            }
        }

        if (currentTab != null) {
            currentTab.removeObserver(tabObserver);
            GestureListenerManager.fromWebContents(currentTab.getWebContents())
                    .removeListener(gestureStateListener);
        }
        if (browserControlsManager != null) {
            browserControlsManager.removeObserver(this);
        }
        if (bottomLayoutController != null) {
            bottomLayoutController.removeObserver(bottomLayoutObserver);
        }
        if (instantPanelManager != null) {
            instantPanelManager.removePanelStateListener(instantPanelListener);
        }
        if (layoutStateObserver != null) {
            if (layoutStateProvider != null) {
                layoutStateProvider.addObserver(layoutStateObserver);
            }
            layoutStateObserver = null;
            layoutStateProvider = null;
        }

        if (findToolbarManager != null) {
            findToolbarManager.removeObserver(findToolbarObserver);
        }
        KeyboardVisibilityDelegate.getInstance().removeKeyboardVisibilityListener(keyboardListener);
        if (edgeToEdgeSupplier != null) {
            edgeToEdgeSupplier.removeObserver(edgeToEdgeCallback);
        }
        scrollTopLayout.detachController();
    }

    public void hide() {
        hideButton(true);
    }

    /**
     * Clears any pending fade, cancels a running animation only when asked, then restores full
     * alpha and sets the view GONE.
     */
    public final void hideButton(boolean cancel) {
        scrollTopLayout.removeCallbacks(hideRunnable);
        if (cancel) {
            scrollTopLayout.animate().cancel();
        }
        scrollTopLayout.setAlpha(1f);
        scrollTopLayout.setVisibility(View.GONE);
    }

    /**
     * Call once after the constructor. controlsManager must be non-null because it is dereferenced
     * without a check. The tab already current at this point is tracked right away instead of
     * waiting for a selection.
     */
    public void attach(
            Context context, TabModelSelector tabModelSelector,
            BrowserControlsManager controlsManager,
            @Nullable BottomLayoutController controller,
            @Nullable InstantPanelManager panelManager,
            @Nullable FindToolbarManager toolbarManager,
            @NonNull ObservableSupplier<EdgeToEdgeController> edgeToEdgeSupplier) {
        this.tabModelSelector = tabModelSelector;
        this.browserControlsManager = controlsManager;
        this.bottomLayoutController = controller;
        this.instantPanelManager = panelManager;
        this.findToolbarManager = toolbarManager;
        this.edgeToEdgeSupplier = edgeToEdgeSupplier;

        tabModelSelector.getCurrentTabModelSupplier().addObserver(tabModelCallback);
        for (TabModel tabModel : this.tabModelSelector.getModels()) {
            tabModel.addObserver(tabModelObserver);
        }
        currentTab = this.tabModelSelector.getCurrentTab();
        if (currentTab != null) {
            currentTab.addObserver(tabObserver);
            GestureListenerManager.fromWebContents(currentTab.getWebContents())
                    .addListener(gestureStateListener);
        }

        this.browserControlsManager.addObserver(this);
        if (this.bottomLayoutController != null) {
            this.bottomLayoutController.addObserver(bottomLayoutObserver);
        }
        if (instantPanelManager != null) {
            this.instantPanelManager.addPanelStateListener(instantPanelListener);
        }
        if (findToolbarManager != null) {
            this.findToolbarManager.addObserver(findToolbarObserver);
        }
        KeyboardVisibilityDelegate.getInstance().addKeyboardVisibilityListener(keyboardListener);
        // Kept in a field so release can remove the same callback instance from the supplier.
        edgeToEdgeCallback = (controller1) -> setEdgeToEdgeController(controller1);
        edgeToEdgeSupplier.addObserver(edgeToEdgeCallback);
    }

    public final void setEdgeToEdgeController(EdgeToEdgeController controller) {
        // Only stores the controller; its bottom inset takes effect on the next
        // updateBottomPadding.
        edgeToEdgeController = controller;
    }

    public final void onTabModelChanged(TabModel tabModel) {
        hide();
    }

    public void setLayoutStateProvider(LayoutStateProvider provider) {
        if (layoutStateProvider != null) {
            if (layoutStateObserver != null) {
                layoutStateProvider.addObserver(layoutStateObserver);
            }
        }
        if (provider != null) {
            provider.removeObserver(layoutStateObserver);
        }
        layoutStateProvider = provider;
    }

    public void updateBottomPadding() {
        // setPadding runs only when the computed value differs, so repeated offset callbacks with
        // the same value skip the relayout.
        final int paddingBottom = computeBottomMargin();
        if (scrollTopLayout.getPaddingBottom() != paddingBottom) {
            scrollTopLayout.setPadding(scrollTopLayout.getPaddingLeft(),
                    scrollTopLayout.getPaddingTop(), scrollTopLayout.getPaddingRight(),
                    paddingBottom);
        }
    }

    @Override
    public void a2(final int topOffset, final int topControlsMinHeightOffset,
                   boolean topControlsMinHeightChanged, final int bottomOffset,
                   final int bottomControlsMinHeightOffset, boolean bottomControlsMinHeightChanged,
                   final boolean requestNewFrame, final boolean isVisibilityForced) {
        // Each controls offset report recomputes the padding and passes the chosen offset to the
        // layout.
        int offset = bottomOffset;
        // When the bottom controls last reported a height of 0, the offset comes from n0() instead
        // of bottomOffset.
        if (!bottomControlsShown) {
            offset = browserControlsManager.getBottomControlsMinHeight();
        }

        updateBottomPadding();
        scrollTopLayout.setBottomControlsOffset(offset);
    }

    @Override
    public void k5(int newIndex, int oldIndex) {
        // Records the page index only; the changed extra margin applies at the next padding
        // update.
        currentPage = newIndex;
    }

    @Override
    public void onBottomControlsHeightChanged(final int bottomControlsHeight, final int bottomControlsMinHeight) {
        // A height of 0 switches a2 to the bottom controls' minimum height instead of
        // bottomOffset.
        bottomControlsShown = bottomControlsHeight > 0;
    }
}
