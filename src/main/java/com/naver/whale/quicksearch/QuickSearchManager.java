/*
 * Drives the QuickSearch panel hosted in the activity's InstantPanelManager. showPanel either
 * reuses a QuickSearchMainFragment that is already current there or asks the manager for a new
 * panel. Most other methods look the fragment up again through getFragment and forward to it,
 * returning false or doing nothing when it is absent. The constructor sets up a fullscreen
 * observer and a URL focus listener, attach adds a compositor surface listener, and destroy
 * removes them. Back handling goes through k and n1, with backPressEnabledSupplier recomputed
 * after showing or dismissing. Selected text becomes a search by building a
 * ContextualSearchRequest and posting startSearch after a short delay.
 */
package com.naver.whale.quicksearch;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.naver.whale.dualscreen.WingScreenMediator;
import com.naver.whale.instantpanel.InstantFragment;
import com.naver.whale.instantpanel.InstantPanelManager;

import gen.base_module.R;

import org.chromium.base.ContextUtils;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.contextualsearch.ContextualSearchRequest;
import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.omnibox.UrlFocusChangeListener;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.ToolbarManager;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.components.browser_ui.widget.gesture.BackPressHandler;
import org.chromium.content_public.browser.SelectionPopupController;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.DeviceFormFactor;

/**
 * Show overlay view(s) of QuickSearch
 */
public class QuickSearchManager implements BackPressHandler {
    /**
     * The panel for a text selection opens this many milliseconds after the selection action mode
     * is torn down.
     */
    public static final int SEARCH_DELAY_MS = 100;
    public final ChromeActivity activity;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the manager, and
     * delayed searches run on that thread.
     */
    public Handler handler = new Handler();
    // Whether quick search is enabled
    public boolean quickSearchEnabled = true;
    /**
     * Set by attach and never cleared; destroy dismisses the panel only when it is true.
     */
    public boolean isAttached;
    /**
     * Mirrors URL bar focus through urlFocusListener; while it is true, a back press that the
     * fragment does not consume is passed on instead of hiding the panel.
     */
    public boolean urlFocused;
    @Nullable
    public CompositorViewHolder.OnSurfaceListener surfaceListener;
    public UrlFocusChangeListener urlFocusListener;
    @Nullable
    public FullscreenManager.Observer fullscreenListener;
    public ToolbarManager toolbarManager;
    public ContextualSearchRequest contextualSearchRequest;
    /**
     * Tells the back-press framework whether this handler wants presses; only
     * updateBackPressSupplier sets it.
     */
    @NonNull public ObservableSupplierImpl<Boolean> backPressEnabledSupplier =
            new ObservableSupplierImpl<>();

    public QuickSearchManager(ChromeActivity activity, ToolbarManager toolbarManager) {
        this.activity = activity;
        this.toolbarManager = toolbarManager;

        // The observer looks the fragment up on each event instead of holding a reference, so it
        // follows whatever fragment the panel currently shows.
        fullscreenListener =
                new QuickSearchFullscreenListener() {
                    @Override
                    public void onExitFullscreen(Tab tab) {
                        QuickSearchMainFragment fragment = getFragment();
                        if (fragment == null) {
                            return;
                        }
                        fragment.onExitFullscreen(tab);
                    }

                    @Override
                    public void onEnterFullscreen(Tab tab, FullscreenOptions options) {
                        QuickSearchMainFragment fragment = getFragment();
                        if (fragment == null) {
                            return;
                        }
                        fragment.onEnterFullscreen(tab, options);
                    }
                };
        activity.getFullscreenManager().b(fullscreenListener);

        urlFocusListener =
                new UrlFocusChangeListener() {
                    @Override
                    public void onUrlFocusChange(boolean hasFocus) {
                        urlFocused = hasFocus;
                    }
                };
        toolbarManager.addUrlFocusChangeListener(urlFocusListener);
    }

    /**
     * Checks run in this order. If the panel is hidden or its fragment is not QuickSearch, the
     * press is not handled. Otherwise the fragment gets the first chance through handleBackKey. If
     * it declines, the panel is hidden unless the device is a landscape tablet or the URL bar has
     * focus.
     */
    private boolean onBackPressed() {
        if (!InstantPanelManager.isPanelVisible()) return false;
        QuickSearchMainFragment quickSearchFragment = getFragment();
        if (quickSearchFragment == null) return false;
        if (quickSearchFragment.handleBackKey()) {
            return true;
        } else {
            if (InstantPanelManager.isLandscapeTablet(activity)) return false;
            if (urlFocused) return false;
            return hide();
        }
    }

    /**
     * Enabled only while the panel is visible, holds a QuickSearchMainFragment and the device is
     * not a landscape tablet; urlFocused is not considered, so the handler can stay enabled while
     * onBackPressed still declines.
     */
    private void updateBackPressSupplier() {
        boolean enabled =
                InstantPanelManager.isPanelVisible()
                        && getFragment() != null
                        && !InstantPanelManager.isLandscapeTablet(activity);
        backPressEnabledSupplier.set(enabled);
    }

    /**
     * The listener goes to the fragment present now; a fragment that showPanel creates later does
     * not receive it.
     */
    public void addUrlFocusListener(UrlFocusChangeListener listener) {
        QuickSearchMainFragment fragment = getFragment();
        if (fragment != null) {
            fragment.addUrlFocusChangeListener(listener);
        }
    }

    /**
     * Passes the given profile, terms and preload flag through and null for the two trailing
     * constructor arguments.
     */
    public final ContextualSearchRequest createContextualSearchRequest(
            @NonNull Profile profile,
            String query,
            String alternateTerm,
            String mid,
            boolean doPreventPreload) {
        return new ContextualSearchRequest(
                profile, query, alternateTerm, mid, doPreventPreload, null, null);
    }

    /**
     * Dismisses the panel only if attach has been called. Each listener is removed once and then nulled,
     * so a repeated call skips those removals.
     */
    public void destroy() {
        // Remove all listeners
        if (isAttached) dismiss(true);

        if (activity != null && activity.getFullscreenManager() != null) {
            if (fullscreenListener != null) {
                activity.getFullscreenManager().f(fullscreenListener);
                fullscreenListener = null;
            }
        }

        // The surface listener exists only if attach found a compositor view holder; if the holder
        // has no value now, the listener is neither removed nor nulled.
        if (activity != null && activity.getCompositorViewHolderSupplier().hasValue()) {
            if (surfaceListener != null) {
                activity.getCompositorViewHolderSupplier().get().removeOnSurfaceListener(surfaceListener);
                surfaceListener = null;
            }
        }

        // This removal has no null check on toolbarManager, so the toolbar manager given to the
        // constructor must still be present.
        if (urlFocusListener != null) {
            toolbarManager.removeUrlFocusChangeListener(urlFocusListener);
            urlFocusListener = null;
        }

        contextualSearchRequest = null;
    }

    /**
     * Hides the panel with the non-destructing flags and then notifies the tab lifetime singleton;
     * unlike destroy, it leaves every listener in place.
     */
    public void releaseResources() {
        hide();
        QuickSearchTabLifeTimeHandler.getInstance().onDestroy();
    }

    /**
     * Returns null when the activity has no InstantPanelManager or when its current fragment
     * belongs to another panel item, so any other panel counts as no QuickSearch.
     */
    public final QuickSearchMainFragment getFragment() {
        if (activity.getInstantPanelManager() == null) return null;

        Fragment fragment = activity.getInstantPanelManager().getCurrentFragment();
        if (fragment instanceof QuickSearchMainFragment) {
            return (QuickSearchMainFragment) fragment;
        }
        return null;
    }

    /**
     * A false result means no QuickSearch fragment is current or the fragment did not handle the
     * result; handleRequestPermissionsResult follows the same pattern.
     */
    public boolean handleActivityResult(String data, int i) {
        QuickSearchMainFragment fragment = getFragment();
        if (fragment == null) return false;
        return fragment.handleActivityResult(data, i);
    }

    public boolean handleRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        QuickSearchMainFragment fragment = getFragment();
        if (fragment == null) return false;
        return fragment.handleRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * True from onBackPressed becomes 0 and false becomes 1.
     */
    @Override
    public int k() {
        // Notify UI framework that back pressed event is handled or not
        return onBackPressed() ? 0 : 1;
    }

    /**
     * True means the current QuickSearch fragment received the new height; false means there was
     * none.
     */
    public boolean updateKeyboardHeight(int height) {
        QuickSearchMainFragment fragment = getFragment();
        if (fragment == null) return false;
        fragment.updateKeyboardHeight(height);
        return true;
    }

    public boolean hide() {
        return dismiss(false);
    }

    /**
     * isDestructing true passes (true, false) to closeTab, and false passes (false, true), so the
     * two flags are always opposite. The back-press supplier is recomputed only when a fragment
     * was closed.
     */
    public boolean dismiss(boolean isDestructing) {
        QuickSearchMainFragment fragment = getFragment();
        if (fragment == null) return false;

        fragment.closeTab(isDestructing, !isDestructing);
        updateBackPressSupplier();
        return true;
    }

    @Override
    public ObservableSupplier<Boolean> n1() {
        return backPressEnabledSupplier;
    }

    /**
     * Sets isAttached even without a compositor view holder, in which case no surface listener is
     * added. A second call adds another listener and replaces the field, so destroy removes only
     * the latest one.
     */
    public void attach() {
        isAttached = true;
        if (activity != null && activity.getCompositorViewHolderSupplier().hasValue()) {
            surfaceListener =
                    new CompositorViewHolder.OnSurfaceListener() {
                        @Override
                        public void onSurfaceChanged() {
                            QuickSearchMainFragment fragment = getFragment();
                            if (fragment == null) return;
                            fragment.onSurfaceChanged();
                        }
                    };
            activity.getCompositorViewHolderSupplier().get().addOnSurfaceListener(surfaceListener);
        }
    }

    public boolean isQuickSearchEnabled() {
        return quickSearchEnabled;
    }

    public boolean isFragmentVisible() {
        QuickSearchMainFragment fragment = getFragment();
        return fragment != null && fragment.isShowing();
    }

    public void removeUrlFocusListener(UrlFocusChangeListener listener) {
        QuickSearchMainFragment fragment = getFragment();
        if (fragment != null) {
            fragment.removeUrlFocusChangeListener(listener);
        }
    }

    /**
     * Clears the page's selection action mode first, then opens the panel 100 ms later with mode
     * 14 and the search URL read from the new request.
     */
    public void startSearchForSelection(@NonNull Profile profile, @NonNull String selectedText) {
        contextualSearchRequest =
                createContextualSearchRequest(profile, selectedText, null, null, false);
        contextualSearchRequest.setNormalPriority();
        WebContents webContents = activity.getCurrentWebContents();
        if (webContents != null) {
            SelectionPopupController.fromWebContents(webContents).destroySelectActionMode();
        }
        final String searchUrl =
                contextualSearchRequest != null ? contextualSearchRequest.getSearchUrl() : null;
        // The URL is captured before posting, so a later call that replaces
        // contextualSearchRequest does not change this pending search.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        startSearch(14, searchUrl);
                    }
                },
                SEARCH_DELAY_MS);
    }

    public void setEnabled(boolean enabled) {
        this.quickSearchEnabled = enabled;
    }

    public void startSearch(int quickSearchMode, String searchUrl) {
        showPanel(quickSearchMode, searchUrl, null, 0, null);
    }

    /**
     * There are three outcomes. On a Wing device that cannot start a Wing task, it only shows a
     * snackbar. If a QuickSearch fragment is current, that fragment is reused: mode 17 starts
     * voice search and any other mode loads the URL. Otherwise the panel manager is asked for a
     * new panel.
     */
    public void showPanel(
            int quickSearchMode,
            String searchUrl,
            String searchQuery,
            int requestType,
            String titleText) {
        // Wing task 가 disable 전환 중인 경우 사용할 수 없다고 alert 띄움
        if (WingScreenMediator.isWingSupportedDevice()
                && !WingScreenMediator.getInstance().canStartWingTask()) {
            if (activity != null) {
                activity.getSnackbarManager()
                        .showSnackbar(
                                Snackbar.make(
                                        activity.getText(
                                                R.string.wing_disable_quick_search_text),
                                        null));
            }
            return;
        }

        // A null panel manager makes the call do nothing, with no snackbar.
        InstantPanelManager panelManager = activity.getInstantPanelManager();
        if (panelManager != null) {
            Fragment fragment = panelManager.getCurrentFragment();
            if (fragment instanceof QuickSearchMainFragment) {
                QuickSearchMainFragment quickSearchFragment = (QuickSearchMainFragment) fragment;
                if (quickSearchMode == 17) {
                    QuickSearchMainFragment.startVoiceSearch(
                            activity, quickSearchFragment.mWindowAndroid);
                } else {
                    quickSearchFragment.loadUrl(searchUrl, searchQuery, requestType, titleText);
                }
            } else {
                // On phones the panel is full width and uses the secret mode handle background in
                // incognito; on tablets it is not full width and always uses the normal
                // background.
                boolean isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(ContextUtils.getApplicationContext());
                boolean isIncognito = activity.getCurrentTabModel().isIncognito();

                panelManager.showPanel(
                        new InstantFragment.Builder() {
                            @NonNull
                            @Override
                            public Fragment createFragment() {
                                return QuickSearchMainFragment.newInstance(
                                        quickSearchMode,
                                        searchUrl,
                                        searchQuery,
                                        requestType,
                                        titleText);
                            }
                        }.setDraggable(true).setFullWidth(!isTablet).setItemId("quick_search")
                            .setHandleBackground(
                                    !isTablet && isIncognito
                                            ? R.drawable
                                                    .quick_search_panel_handle_bg_secret_mode
                                            : R.drawable.quick_search_panel_handle_bg));

                // Recomputed only when a new panel is requested; reusing an existing fragment
                // leaves the supplier unchanged.
                updateBackPressSupplier();
            }
        }
    }

    public interface QuickSearchFullscreenListener extends FullscreenManager.Observer {
    }
}
