package com.naver.whale.extratools;

import J.N;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.naver.whale.instantpanel.InstantFragment;
import com.naver.whale.lifecycle.TabLifeCycleHandler;
import com.naver.whale.webview.ContentSurfaceViewHolder;
import com.naver.whale.webview.FloatingTab;

import java.util.HashMap;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.content.ContentUtils;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tab.TabObserver;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorProfileSupplier;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetControllerProvider;
import org.chromium.components.embedder_support.view.ContentView;
import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.NavigationHistory;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.OverscrollRefreshHandler;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

import com.naver.whale.instantpanel.BackPressable;
import unnamed.ContentDelegate;
import unnamed.ContentDelegateImpl;
import unnamed.R;
import unnamed.RefreshTarget;

/**
 * Fragment that shows a web page for the extra tools inside the instant panel.
 */
public class ExtraToolsContentViewFragment extends InstantFragment implements BackPressable,
        RefreshTarget, OverscrollRefreshHandler {
    /**
     * Set by start and cleared by release or reset; it is reported only while a tab exists.
     */
    public boolean refreshing = false;

    @Override
    public boolean isRefreshActive() {
        if (tab == null) return false;
        return refreshing;
    }

    /**
     * Always accepts the pull.
     */
    @Override
    public boolean start(int x, int y) {
        refreshing = true;
        return refreshing;
    }

    @Override
    public void pull(float x, float y) {}

    @Override
    public void release(boolean allowRefresh) {
        refreshing = false;
    }

    @Override
    public void reset() {
        refreshing = false;
    }

    /**
     * Argument key for the URL to load.
     */
    public static final String URL_ARGUMENT = "url_argument";
    /**
     * The tab shown in this fragment.
     */
    public FloatingTab tab;
    /**
     * Raw map from tile URI to tile name, filled in onCreateView and handed to the tab.
     */
    public final HashMap customTiles = new HashMap();

    public ContentSurfaceViewHolder contentView;
    /** Run (posted to the view) when no tab could be set up for the page; the tools panel sets it. */
    public Runnable pendingLoader;

    /** The page shows once it has loaded. */
    public final TabObserver tabObserver = new EmptyTabObserver() {
        @Override
        public void onPageLoadFinished(Tab tab, GURL url) {
            if (contentView != null) contentView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Loads a {@code url} into the current component.
     */
    public void loadUrlInTab(String url) {
        // Loading is skipped silently when there is no tab, the tab is destroyed, it has no page
        // or the URL is empty.
        if (tab == null) return;
        if (tab.isDestroyed()) {
            return;
        }
        if (tab.getWebContents() == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) return;

        String pageUserAgent;
        // Any URL containing the papago string gets " sidebar" after the user agent, so "U"
        // becomes "U sidebar"; all others get " instantPanel".
        if (url.contains(getString(R.string.extra_tools_url_papago))) {
            pageUserAgent = ContentUtils.a() + " sidebar";
        } else {
            pageUserAgent = ContentUtils.a() + " instantPanel";
        }
        // A tab that shows one of the browser's own pages (its first, the new-tab page) leaves it.
        if (tab.isNativePage()) {
            tab.setNativePage(null);
        }
        if (contentView != null) {
            contentView.setVisibility(View.INVISIBLE);
        }
        tab.getWebContents().Z1(pageUserAgent);
        tab.loadUrl(new LoadUrlParams(url, 0));
    }

    public void setTabActive(boolean active) {
        if (tab != null) {
            // From API 31 (S) on the holder shows or hides with its page; below it, only the
            // page's surface does.
            if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
                tab.setContentVisible(active);
            } else {
                tab.setSurfaceVisible(active);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        if (tab == null) return false;
        WebContents webContents = tab.getWebContents();
        if (webContents == null || webContents.getNavigationController() == null)  return false;

        WindowAndroid window = contentView.windowAndroid;
        if (window != null) {
            BottomSheetController panelSheet = BottomSheetControllerProvider.from(window);
            // Back is consumed whenever the panel sheet is open, but the sheet is closed only in
            // state 1.
            if (panelSheet != null && panelSheet.isSheetOpen()) {
                if (panelSheet.isSheetOpen() && 1 == panelSheet.getSheetState()) {
                    panelSheet.hideContent(panelSheet.getCurrentSheetContent(), true, 7);
                }
                return true;
            }
        }

        if (tab != null && tab.getWebContents() != null) {
            NavigationHistory navigationList = tab.getWebContents().getNavigationController().getNavigationHistory();
            if (navigationList != null) {
                if (navigationList.getCurrentEntryIndex() <= 1 && navigationList.getEntryCount() != 0) {
                    if (navigationList.getEntryAtIndex(0).g().getPossiblyInvalidSpec().equals("chrome-native://newtab/")) {
                        return false;
                    }
                }
            }
            if (tab.canGoBack()) {
                tab.goBack();
                return true;
            }
        }

        // Otherwise back is left to the host.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Without the engine loaded there is no page to show: with no view returned, the fragment
        // lifecycle never calls onViewCreated.
        if (!LibraryLoader.getInstance().isInitialized()) return null;

        String[] names = getResources().getStringArray(R.array.custom_tile_names);
        String[] uris = getResources().getStringArray(R.array.custom_tile_uris);
        // names must be at least as long as uris; extra names are ignored, and a repeated URI
        // keeps its last name.
        for(int i=0;i<uris.length;i++){
            customTiles.put(uris[i], names[i]);
        }

        return inflater.inflate(R.layout.extratools_contentview_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        // The shared session is released right away only while it still holds this fragment's tab;
        // its pending release is cancelled first.
        if (tab != null) {
            setTabActive(false);
            tab.removeObserver(tabObserver);
            tab.detachSurfaceHolder();
            TabLifeCycleHandler session = TabLifeCycleHandler.getInstance();
            if (session.getTab() == tab) {
                session.reset();
            }
            tab = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final String url;
        if (getArguments() != null) {
            url = getArguments().getString(URL_ARGUMENT);
        } else {
            // With no URL, loadUrlInTab below loads nothing.
            url = null;
        }

        // Phones are kept in portrait.
        if (!DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            Activity activity = getActivity();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ChromeActivity owningActivity =
                getActivity() instanceof ChromeActivity ? (ChromeActivity) getActivity() : null;
        BottomSheetController bottomSheetContent =
                owningActivity != null ? owningActivity.getBottomSheetController() : null;

        // The tab is set up only under a ChromeActivity that has a bottom sheet; otherwise
        // control falls to the pending loader.
        if (owningActivity != null && bottomSheetContent != null) {
            contentView = (ContentSurfaceViewHolder) view.findViewById(R.id.content);
            contentView.attachToActivity(getActivity(), false);

            WindowAndroid window = contentView.windowAndroid;
            // The page's sheets show in the activity's bottom sheet.
            BottomSheetControllerProvider.attach(window, bottomSheetContent);

            // The session keeps one tab for the extra tools: a tab of another context or profile
            // is released and made again, one in use has its pending release cancelled, and
            // without a profile no tab is made.
            TabModelSelectorProfileSupplier profileSupplier = new TabModelSelectorProfileSupplier();
            if (owningActivity.getProfileSupplier().get() != null) {
                profileSupplier.set(owningActivity.getProfileSupplier().get());
            }
            TabLifeCycleHandler session = TabLifeCycleHandler.getInstance();
            session.attachTab(getContext(), contentView.windowAndroid, profileSupplier);

            // The fragment shares the session's tab; onDestroyView releases it through the
            // session.
            tab = session.getTab();
            if (tab != null) {
                tab.Q(true);
                tab.U0(true);
                tab.setSurfaceHolder(contentView);
                // The tab gets this fragment's map itself, not a copy.
                tab.setHiddenUrls(customTiles);
                tab.addObserver(tabObserver);
                setTabActive(true);

                WebContents contents = tab.getWebContents();
                contents.J0(this);
                // Kept INVISIBLE, with its layout size kept, until the page is ready to show.
                contentView.setVisibility(View.INVISIBLE);

                ContentView webView = tab.d();
                if (webView != null) {
                    // Turn off the overscroll handling of the page view.
                    webView.setOverscrollHandler(null);
                    ContentDelegate contentDelegate = webView.delegate;
                    if (contentDelegate != null) {
                        ((ContentDelegateImpl) contentDelegate).horizontalOverscroll = false;
                    }
                    if(contentDelegate != null){
                        ((ContentDelegateImpl) contentDelegate).verticalOverscroll = false;
                    }
                }

                TabImpl currentTab = this.tab;
                if (currentTab != null && !currentTab.isDestroyed()) {
                    WebContents webContents = currentTab.getWebContents();
                    if (webContents != null) {
                        GestureListenerManagerImpl gestureListenerManager =
                                GestureListenerManagerImpl.f(webContents);
                        if (gestureListenerManager != null) {
                            long nativeManager = gestureListenerManager.C;
                            // Skipped when the native handle is 0.
                            if (nativeManager != 0L) {
                                N.VJOZ(21, nativeManager, gestureListenerManager, false);
                            }
                        }
                    }
                }

                loadUrlInTab(url);
                // Returning here keeps the pending loader from running as well.
                return;
            }
        }

        // Reached only when no tab was set up; the pending load is posted to the view's queue
        // instead of run now.
        if (pendingLoader != null) view.post(pendingLoader);
    }
}
