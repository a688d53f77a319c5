/*
 * Shows a new tab page for one tab by borrowing the shared view from NewTabPageViewWhaleHolder.
 * The constructor builds a view delegate, obtains the view and takes a holder reference, then
 * registers a URL focus listener, a template URL service observer and a tab observer. destroy
 * gives up the reference, unregisters those listeners and nulls ntpView, after which the
 * forwarding methods do nothing. The delegate and the listeners read the page's fields through the
 * static accessors at call time, so they see later changes to viewDelegate and ntpView.
 * hasDefaultSearchEngine is set at construction and refreshed on template URL changes, and it
 * drives shouldShowRenewal and r.
 */
package org.chromium.chrome.browser.ntp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.naver.whale.bookmarks.BookmarkPageOpenParams;
import com.naver.whale.browserlock.BrowserLockMediator;
import com.naver.whale.quicksearch.QuickSearchManager;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.chromium.base.TraceEvent;
import org.chromium.base.metrics.RecordHistogram;
import org.chromium.base.metrics.RecordUserAction;
import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.flags.ChromeFeatureList;
import org.chromium.chrome.browser.omnibox.UrlFocusChangeListener;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory;
import org.chromium.chrome.browser.suggestions.SuggestionsMetrics;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabObserver;
import org.chromium.chrome.browser.tab_ui.CapturableNativePage;
import org.chromium.chrome.browser.tab_ui.InvalidationAwareThumbnailProvider;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.theme.setting.ThemeSettingPageModel;
import org.chromium.chrome.browser.toolbar.ToolbarManager;
import org.chromium.chrome.browser.toolbar.top.Toolbar;
import org.chromium.chrome.browser.ui.native_page.BasicSmoothTransitionDelegate;
import org.chromium.chrome.browser.ui.native_page.NativePage;
import org.chromium.chrome.browser.ui.native_page.NativePageHost;
import org.chromium.chrome.browser.ui.system.StatusBarColorController;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.search_engines.TemplateUrlService;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.net.NetworkChangeNotifier;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;

/**
 * New tab page backed by the shared {@link NewTabPageRenewalViewWhale} kept in
 * {@link NewTabPageViewWhaleHolder}.
 */
public class NewTabPageWhale implements NativePage, InvalidationAwareThumbnailProvider,
                                        TemplateUrlService.TemplateUrlServiceObserver, CapturableNativePage {
    /**
     * Implemented by toolbars; the delegate's onShortcutModeChanged passes the new mode to each
     * toolbar that implements it.
     */
    public interface ShortcutModeDelegate { void onModeChanged(int mode); }
    /**
     * Same string as the literal that the constructor passes to TraceEvent.begin and end.
     */
    public static final String TRACE_EVENT_NAME = "NewTabPage";

    public final Activity activity;
    public final ToolbarManager toolbarManager;
    public final WindowAndroid windowAndroid;
    public final StatusBarColorController statusBarColorController;
    public final Supplier<Tab> currentTabSupplier;
    public final BrowserLockMediator browserLockMediator;
    public final TabModelSelector tabModelSelector;

    public final Tab tab;
    public TabObserver tabObserver;
    public NativePageHost nativePageHost;
    public final String title;
    public final boolean isTablet;
    public UrlFocusChangeListener urlFocusListener;

    public NativePage.SmoothTransitionDelegate smoothTransitionDelegate;

    public NewTabPageRenewalViewWhale ntpView;
    public NewTabPageRenewalViewWhale.NewTabPageRenewalViewDelegate viewDelegate;
    /**
     * Set from System.nanoTime in recordShown, so it only makes sense as a difference from another
     * nanoTime reading.
     */
    public long newTabShownTime;

    // Whether there's an active search engine. Refreshed when the template URL service changes.
    public boolean hasDefaultSearchEngine;

    /**
     * Set by destroy; the deferred theme listener checks it so a layout that arrives late applies
     * no theme.
     */
    public boolean destroyed;

    /**
     * Kept so destroy can remove a theme listener whose view was never laid out.
     */
    private ViewTreeObserver.OnGlobalLayoutListener themeLayoutListener;

    public static void resetHolderFirstLoad() {
        NewTabPageViewWhaleHolder.resetFirstLoad();
    }

    public static boolean isWhaleEnabled() {
        return true;
    }

    public static boolean isNewTabUrl(String url) {
        return (url != null)
                && (url.startsWith("whale://newtab/")
                || url.startsWith("chrome-native://newtab/")
                || url.startsWith("chrome://newtab/"));
    }

    public NewTabPageWhale(Activity activity, ToolbarManager toolbarManager,
            WindowAndroid windowAndroid, StatusBarColorController statusBarColorController,
            Supplier<Tab> currentTabSupplier, BrowserLockMediator browserLockMediator, Tab tab,
            NativePageHost nativePageHost, TabModelSelector tabModelSelector) {
        TraceEvent.begin("NewTabPage");

        this.activity = activity;
        this.toolbarManager = toolbarManager;
        this.windowAndroid = windowAndroid;
        this.statusBarColorController = statusBarColorController;
        this.currentTabSupplier = currentTabSupplier;
        this.browserLockMediator = browserLockMediator;
        this.nativePageHost = nativePageHost;
        this.tab = tab;
        this.tabModelSelector = tabModelSelector;

        createViewDelegate();

        // The delegate has to exist before this call, because obtainView binds it to the view. The
        // holder reference is taken only after the view is in hand.
        ntpView = NewTabPageViewWhaleHolder.obtainView(tab.getId(), activity, viewDelegate);
        NewTabPageViewWhaleHolder.acquire();

        // The view is read through the page at call time, so after destroy() nulls ntpView both
        // branches do nothing. When focus is lost, onUrlUnfocused runs only if the selected tab is still on a
        // new tab URL.
        urlFocusListener = new UrlFocusChangeListener() {
            @Override
            public void onUrlFocusChange(boolean hasFocus) {
                if (hasFocus) {
                    if (getNtpView(NewTabPageWhale.this) != null)  {
                        getNtpView(NewTabPageWhale.this).onUrlFocused();
                    }
                } else {
                    Tab currentTab = getTabModelSelector(NewTabPageWhale.this).getCurrentTab();
                    if (currentTab != null && isNewTabUrl(currentTab.getUrl().getSpec())
                            && getNtpView(NewTabPageWhale.this) != null) {
                        getNtpView(NewTabPageWhale.this).onUrlUnfocused();
                    }
                }
            }
        };

        if (toolbarManager != null) {
            toolbarManager.addUrlFocusChangeListener(urlFocusListener);
        }

        title = activity.getResources().getString(R.string.button_new_tab);

        // Hands this page, as a TemplateUrlServiceObserver, to the last used regular profile's
        // service; destroy makes the matching z call on the same service.
        TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile()).b(this);

        // Read by shouldShowRenewal, which never offers the renewal layout on tablets.
        isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity);

        // The view update is skipped while the toolbar manager's p2().a() is true. p2 only pauses the shared
        // view, whatever the type.
        tabObserver = new EmptyTabObserver() {
            @Override
            public void onShown(Tab tab, int transition) {
                // Skips the refresh while the URL bar is focused, so showing the tab during
                // omnibox editing leaves the view as it is.
                if (getToolbarManager(NewTabPageWhale.this) != null
                        && getToolbarManager(NewTabPageWhale.this).getLocationBar().isUrlBarFocused()) {
                    return;
                }

                // A fresh delegate is built first so that, if the tab changed, updateForTab binds
                // one that points at this page.
                recreateViewDelegateFor(NewTabPageWhale.this);
                NewTabPageViewWhaleHolder.updateForTab(tab, getViewDelegate(NewTabPageWhale.this));
            }

            @Override
            public void onHidden(Tab tab, int type) {
                // Pauses the shared view whichever tab is hidden and whatever the type is.
                NewTabPageViewWhaleHolder.pauseView();
            }
        };
        tab.addObserver(tabObserver);

        updateHasSearchEngine();

        // Records whether the device is online at the time the page is built.
        RecordHistogram.recordBooleanHistogram("NewTabPage.MobileIsUserOnline", NetworkChangeNotifier.isOnline());
        TraceEvent.end("NewTabPage");
    }

    public boolean isContentVisible() {
        return ntpView != null && ntpView.isContentVisible();
    }

    /**
     * Replaces viewDelegate each time it runs, both from the constructor and on every tab onShown.
     * The view keeps the old delegate until the holder rebinds it.
     */
    public final void createViewDelegate() {
        viewDelegate = new NewTabPageRenewalViewWhale.NewTabPageRenewalViewDelegate() {
            @Override
            public void onShortcutModeChanged(int mode) {
                if (getToolbarManager(NewTabPageWhale.this) == null) return;
                // Both toolbars from the manager are checked; those that don't implement
                // ShortcutModeDelegate are skipped.
                for (final Toolbar toolbar : Arrays.asList(
                             getToolbarManager(NewTabPageWhale.this).F2(),
                             getToolbarManager(NewTabPageWhale.this).f2())) {
                    if (toolbar instanceof ShortcutModeDelegate) {
                        ((ShortcutModeDelegate) toolbar).onModeChanged(mode);
                    }
                }
            }

            @Override
            public void search(String query) {
                // Null or empty queries are dropped, and without a ChromeActivity or a search
                // manager the search quietly does nothing.
                if (TextUtils.isEmpty(query)) return;
                if (getActivity(NewTabPageWhale.this) instanceof ChromeActivity) {
                    ChromeActivity chromeActivity = (ChromeActivity) getActivity(NewTabPageWhale.this);
                    java.util.function.Supplier<QuickSearchManager> searchSupplier =
                            chromeActivity.getQuickSearchManagerSupplier();
                    QuickSearchManager searchManager = searchSupplier.get();
                    if (searchManager != null) {
                        searchManager.startSearch(14, query);
                    }
                }
            }

            @Override
            public void openUrlInNewTab(String url, boolean isIncognito, boolean isBackgroundTab) {
                if (TextUtils.isEmpty(url)) return;

                LoadUrlParams loadUrlParams = new LoadUrlParams(url);
                // The tab opens incognito if the caller asked for it or this page's tab is
                // incognito; for example, a false request from an incognito tab still opens
                // incognito. Launch type 5 is passed for background tabs and 4 otherwise, and the
                // parent is the currently selected tab rather than this page's tab.
                isIncognito = isIncognito || getTab(NewTabPageWhale.this).isIncognito();
                final Tab currentTab = getCurrentTabSupplier(NewTabPageWhale.this).get();
                getTabModelSelector(NewTabPageWhale.this).openNewTab(loadUrlParams,
                        isBackgroundTab ? 5 : 4,
                        currentTab, isIncognito);
            }

            @Override
            public void openBookmarkEditor() {
                // The editor opens at the root folder, and only when the activity is a
                // ChromeActivity and the bookmark model exists.
                if (getActivity(NewTabPageWhale.this) instanceof ChromeActivity) {
                    BookmarkModel bookmarkModel = BookmarkModel.getForProfile(ProfileManager.getLastUsedRegularProfile());
                    if (bookmarkModel != null) {
                        ((ChromeActivity) getActivity(NewTabPageWhale.this))
                                .getBrowserLockMediator()
                                .openBookmark(BookmarkPageOpenParams.editMode(
                                        bookmarkModel.getRootFolderId()));
                    }

                }
            }

            @Override
            public void focusOmnibox() {
                // Both the manager and its location bar are checked, since either may be missing.
                if (getToolbarManager(NewTabPageWhale.this) != null
                        && getToolbarManager(NewTabPageWhale.this).getLocationBar() != null) {
                    getToolbarManager(NewTabPageWhale.this).getLocationBar().setUrlBarFocus(true, null, 0);
                }
            }

            @Nullable
            @Override
            public StatusBarColorController getStatusBarController() {
                return getStatusBarColorController(NewTabPageWhale.this);
            }

            @Override
            public void addOrEditShortcut(@Nullable BookmarkId bookmarkId) {
                // A null id adds a shortcut for this page's tab; any other id edits that shortcut.
                if (bookmarkId == null) {
                    getBrowserLockMediator(NewTabPageWhale.this).addShortcutForTab(getTab(NewTabPageWhale.this));
                } else {
                    getBrowserLockMediator(NewTabPageWhale.this).editShortcut(bookmarkId);
                }
            }

            @Override
            public void loadUrl(String url) {
                // Loads into the tab selected now, which may differ from this page's tab, marked
                // as a user gesture; with no selected tab, nothing happens.
                if (TextUtils.isEmpty(url)) return;

                LoadUrlParams params = new LoadUrlParams(url);
                params.setHasUserGesture(true);

                final Tab currentTab = getCurrentTabSupplier(NewTabPageWhale.this).get();

                if (currentTab != null) currentTab.loadUrl(params);
            }
        };
    }

    @Override
    public NativePage.SmoothTransitionDelegate E() {
        // Created around the current view on the first call and reused after that.
        if (smoothTransitionDelegate == null) {
            smoothTransitionDelegate = new BasicSmoothTransitionDelegate(getView());
        }
        return smoothTransitionDelegate;
    }

    @Override
    public boolean D() {
        return !ChromeFeatureList.H9.isEnabled();
    }

    @Override
    public int k0() {
        return 0;
    }

    public void refreshView() {
        if (ntpView != null)  {
            ntpView.refreshView();
        }
    }

    @Override
    public String getHost() {
        return "newtab";
    }

    @Override
    public String getUrl() { return "chrome-native://newtab/"; }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public View getView() {
        return ntpView;
    }

    public View getNtpContentView() {
        if (ntpView == null) {
            return null;
        } else {
            return ntpView.getContentView();
        }
    }

    /**
     * @return The theme color to use for the browser's chrome for this page.
     */
    @ColorInt
    public int getThemeColor() {
        // Returns -1 when the page has no view.
        return ntpView != null ? ntpView.getThemeColor() : -1;
    }

    @Override
    public void e(String url) {}

    @Override
    public boolean a() {
        // No thumbnail is captured once the view has been released.
        return ntpView != null ? ntpView.shouldCaptureThumbnail() : false;
    }

    public void applyResultData(boolean isStart, Bundle bundle) {
        if (ntpView != null)  {
            ntpView.applyResultData(isStart, bundle);
        }
    }

    public boolean handleBackPressed() {
        // Returns false without a view, leaving the back press to the caller.
        return ntpView != null ? ntpView.onBackPressed() : false;
    }

    private void refreshSearchEngine() {
        updateHasSearchEngine();
    }

    private void updateHasSearchEngine() {
        hasDefaultSearchEngine =
                TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile())
                        .q();
    }

    public final boolean shouldShowRenewal(Context context) {
        // The context is ignored; the result is true only on a non-tablet device with a default
        // search engine.
        return !isTablet && hasDefaultSearchEngine;
    }

    @Override
    public boolean r() {
        // The inverse of hasDefaultSearchEngine.
        return !hasDefaultSearchEngine;
    }

    public final void recordMetricsStart() {
        SuggestionsMetrics.b();
    }

    public final void recordShown() {
        // Marks the show time before recording the user action and the suggestions metric.
        newTabShownTime = System.nanoTime();

        RecordUserAction.record("MobileNTPShown");
        SuggestionsMetrics.c();
    }

    @Override
    public void b() {
        if (ntpView  != null) {
            ntpView.onNativePageUpdated();
        }
    }

    @Override
    public void destroy() {
        // Visibility comes from the currently selected tab, not this page's tab. The holder pauses
        // the shared view (onPaused) only when it is not visible.
        final Tab currentTab = currentTabSupplier.get();
        // Example: if another tab is selected, or none is, isVisible is false and the holder
        // pauses the view before releasing it.
        boolean isVisible = currentTab != null ? currentTab.D1() : false;
        NewTabPageViewWhaleHolder.release(isVisible);

        if (urlFocusListener != null) {
            // The listener is only registered when a toolbar manager exists.
            if (toolbarManager != null) {
                toolbarManager.removeUrlFocusChangeListener(urlFocusListener);
            }
            // Nulling the listener makes a second destroy skip its removal.
            urlFocusListener = null;
        }

        TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile())
                .z(this);

        // Detaches the tab observer so later shown and hidden events stop reaching the holder
        // through this page.
        tab.removeObserver(tabObserver);
        tabObserver = null;

        // Set before the theme listener is removed, so a layout callback that is already queued
        // returns without applying.
        destroyed = true;

        // The listener can only be removed through the view's tree observer, so this has to happen
        // before ntpView is nulled.
        if (themeLayoutListener != null && ntpView != null) {
            ntpView.getViewTreeObserver().removeOnGlobalLayoutListener(themeLayoutListener);
        }
        themeLayoutListener = null;

        viewDelegate = null;
        // From here on, every method that checks ntpView does nothing.
        ntpView = null;
    }

    @Override
    public void onTemplateURLServiceChanged() {
        refreshSearchEngine();
    }

    @Override
    public void d(Canvas canvas) {
        // Draws the view into the given canvas; does nothing once the view is gone.
        if (ntpView != null) {
            ntpView.captureThumbnail(canvas);
        }
    }

    public void setNavigationDisabled(boolean disable) {
        // Intentional no-op.
    }

    public void restoreState(Bundle bundle) {
        if (ntpView != null) {
            ntpView.restoreState(bundle);
        }
    }

    public void applyResultState(boolean isStart, Bundle bundle) {
        if (ntpView != null) {
            ntpView.applyResultState(isStart, bundle);
        }
    }

    public void applyResultPayload(boolean isStart, Bundle bundle) {
        if (ntpView != null) {
            ntpView.applyResultPayload(isStart, bundle);
        }
    }

    public void refreshContent() {
        if (ntpView != null) {
            ntpView.refreshContent();
        }
    }

    public void applyStateBundle(Bundle state) {
        if (ntpView != null) {
            ntpView.applyStateBundle(state);
        }
    }

    public void setThemeImageUris(@Nullable ArrayList<Uri> themeImageUris) {
        if (ntpView != null) {
            ntpView.setThemeImageUris(themeImageUris);
        }
    }

    public void onResultCode(int resultCode) {
        if (ntpView != null) {
            ntpView.onResultCode(resultCode);
        }
    }

    public void applyThemeWhenLaidOut(@Nullable ThemeSettingPageModel.Payload payload) {
        // Reads ntpView without a null check, so it must be called before destroy.
        if (ntpView.isLaidOut()) {
            ntpView.applyTheme(payload);
        } else {
            // The listener holds the view seen now, so it still reaches that view after destroy
            // nulls ntpView. It removes itself on the first layout, which makes it run at most
            // once.
            final NewTabPageRenewalViewWhale view = ntpView;
            themeLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (destroyed) return;
                    view.applyTheme(payload);
                }
            };
            view.getViewTreeObserver().addOnGlobalLayoutListener(themeLayoutListener);
        }
    }

    /**
     * These static accessors read the page's fields at call time for the anonymous classes above,
     * so those classes see fields that have been replaced or nulled.
     */
    public static StatusBarColorController getStatusBarColorController(NewTabPageWhale whale) {
        return whale.statusBarColorController;
    }

    public static Tab getTab(NewTabPageWhale whale) {
        return whale.tab;
    }

    public static TabModelSelector getTabModelSelector(NewTabPageWhale whale) {
        return whale.tabModelSelector;
    }

    public static NewTabPageRenewalViewWhale getNtpView(NewTabPageWhale whale) {
        return whale.ntpView;
    }

    public static NewTabPageRenewalViewWhale.NewTabPageRenewalViewDelegate getViewDelegate(
            NewTabPageWhale whale) {
        return whale.viewDelegate;
    }

    public static Supplier<Tab> getCurrentTabSupplier(NewTabPageWhale whale) {
        return whale.currentTabSupplier;
    }

    public static BrowserLockMediator getBrowserLockMediator(NewTabPageWhale whale) {
        return whale.browserLockMediator;
    }

    public static Activity getActivity(NewTabPageWhale whale) {
        return whale.activity;
    }

    /**
     * Replaces the page's delegate; the holder's updateForTab binds the new one only when the tab
     * changed.
     */
    public static void recreateViewDelegateFor(NewTabPageWhale page) {
        page.createViewDelegate();
    }

    public static ToolbarManager getToolbarManager(NewTabPageWhale whale) {
        return whale.toolbarManager;
    }
}
