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
import com.naver.whale.webview.ContentSurfaceViewHolder;

import java.util.HashMap;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetControllerProvider;
import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.OverscrollRefreshHandler;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;

import unnamed.ActivityProfileHolder;
import com.naver.whale.instantpanel.BackPressable;
import unnamed.BrowserActivity;
import unnamed.ContentDelegate;
import unnamed.ContentDelegateImpl;
import unnamed.ContentWindowAndroid;
import unnamed.ContextMenuUtils;
import unnamed.ExtraToolsManager;
import unnamed.ExtraToolsSession;
import unnamed.ExtraToolsTabObserver;
import unnamed.FeatureFlags;
import unnamed.NavigationList;
import unnamed.PanelSheet;
import unnamed.PendingLoadRunnable;
import unnamed.PendingLoader;
import unnamed.PreviewTab;
import unnamed.PreviewWebView;
import unnamed.R;
import unnamed.RefreshTarget;
import unnamed.SheetController;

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
    public PreviewTab tab;
    /**
     * Raw map from tile URI to tile name, filled in onCreateView and handed to the tab.
     */
    public final HashMap customTiles = new HashMap();

    public ContentSurfaceViewHolder contentView;
    public PendingLoader pendingLoader;


    public final ExtraToolsTabObserver tabObserver = new ExtraToolsTabObserver(this);

    /**
     * Loads a {@code url} into the current component.
     */
    public void loadUrlInTab(String url) {
        // Loading is skipped silently when there is no tab, tab.b0 is set, tab.B is null or the
        // URL is empty.
        if (tab == null) return;
        if (tab.b0) {
            return;
        }
        if (tab.B == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) return;

        String pageUserAgent;
        // Any URL containing the papago string gets " sidebar" after the user agent, so "U"
        // becomes "U sidebar"; all others get " instantPanel".
        if (url.contains(getString(R.string.extra_tools_url_papago))) {
            pageUserAgent = ContextMenuUtils.getUserAgent() + " sidebar";
        } else {
            pageUserAgent = ContextMenuUtils.getUserAgent() + " instantPanel";
        }
        if (tab.O) {
            tab.m0();
        }
        if (contentView != null) {
            contentView.setVisibility(View.INVISIBLE);
        }
        tab.B.Z1(pageUserAgent);
        tab.i(new LoadUrlParams(url, 0));
    }

    public void setTabActive(boolean active) {
        if (tab != null) {
            // setActive is used from API 31 (S) on, setActiveCompat below it.
            if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
                tab.setActive(active);
            } else {
                tab.setActiveCompat(active);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        WebContents webContents = tab.B;
        if (webContents == null || webContents.C() == null)  return false;

        WindowAndroid window = contentView.windowAndroid;
        if (window != null) {
            PanelSheet panelSheet = ((ContentWindowAndroid) window).host.panelSheet;
            // Back is consumed whenever the panel sheet is open, but the sheet is closed only in
            // state 1.
            if (panelSheet != null && panelSheet.isOpen()) {
                if (panelSheet.isOpen() && 1 == panelSheet.state) {
                    panelSheet.close(7, panelSheet.current.target);
                }
                return true;
            }
        }

        if (tab != null && tab.B != null) {
            NavigationList navigationList = tab.B.C().e();
            if (navigationList != null) {
                if (navigationList.currentIndex <= 1 && navigationList.entries.size() != 0) {
                    navigationList.getEntry(0).url.k().equals("chrome-native://newtab/");
                }
            }
        }

        // Apart from an open panel sheet, back is always left to the host.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With no view returned, the fragment lifecycle never calls onViewCreated.
        if (!FeatureFlags.current.enabled) return null;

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
            tab.i0(tabObserver);
            tab.detachSurface();
            ExtraToolsSession session = ExtraToolsManager.instance;
            if (session.tab == tab) {
                session.handler.removeCallbacks(session.releaseRunnable);
                session.release(true);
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

        BrowserActivity owningActivity =
                getActivity() instanceof BrowserActivity ? (BrowserActivity) getActivity() : null;
        BrowserActivity owningActivityForUi =
                getActivity() instanceof BrowserActivity ? (BrowserActivity) getActivity() : null;
        SheetController bottomSheetContent =
                owningActivityForUi != null && owningActivityForUi.uiController != null
                        ? owningActivityForUi.uiController.bottomSheet : null;

        // The tab is set up only under a BrowserActivity that has a bottom sheet; otherwise
        // control falls to the pending loader.
        if (owningActivity != null && bottomSheetContent != null) {
            contentView = (ContentSurfaceViewHolder) view.findViewById(R.id.content);
            contentView.attachToActivity(getActivity(), false);

            WindowAndroid window = contentView.windowAndroid;
            owningActivity.attachWindow(window);

            BottomSheetControllerProvider.a.a(window.F, bottomSheetContent);

            ExtraToolsSession session = ExtraToolsManager.instance;
            if (session.tab != null) {
                session.handler.removeCallbacks(session.releaseRunnable);
                session.release(true);
            }
            Context context = getContext();
            WindowAndroid tabWindow = contentView.windowAndroid;
            ActivityProfileHolder profileHolder = owningActivity.profileHolder;
            Profile profile;
            // Without a profile no tab is created here, and the fragment may end up with no tab.
            if (profileHolder.hasProfile()) {
                profile = profileHolder.getProfile();
            } else {
                profile = null;
            }
            // A tab made for another context or profile is released.
            if (profile != null && session.tab != null
                    && (context != session.tab.ownerContext || profile.k() != session.tab.v.k())) {
                session.handler.removeCallbacks(session.releaseRunnable);
                session.release(true);
            } else {
                // The pending release is cancelled in both branches so a tab in use is not
                // released while shown.
                session.handler.removeCallbacks(session.releaseRunnable);
            }
            if (profile != null && session.tab == null) {
                session.profile = profile;
                ProfileManager.a(session);
                session.tab = new PreviewTab(context, tabWindow, profile, 2);
                session.tab.D(session.tabObserver);
            } else {
                if (session.tab != null) {
                    session.tab.d1(tabWindow);
                }
            }

            // The fragment shares the session's tab; onDestroyView releases it through the
            // session.
            tab = session.tab;
            if (tab != null) {
                tab.Q(true);
                tab.U0(true);
                tab.attachSurface(contentView);
                // The tab gets this fragment's map itself, not a copy.
                tab.customTiles = customTiles;
                tab.D(tabObserver);
                setTabActive(true);

                WebContents contents = tab.B;
                contents.J0(this);
                // Kept INVISIBLE, with its layout size kept, until the page is ready to show.
                contentView.setVisibility(View.INVISIBLE);

                PreviewWebView webView = tab.C;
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
                if (currentTab != null && !currentTab.b0) {
                    WebContents webContents = currentTab.B;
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
        if (pendingLoader != null) view.post(new PendingLoadRunnable(this));
    }
}
