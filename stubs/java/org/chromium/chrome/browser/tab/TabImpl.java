// Stand-in for Chromium's org.chromium.chrome.browser.tab.TabImpl: a tab that keeps the URL it
// was told to load, its title and its history to go back and forward in (no page is rendered here).
// As the app's tab it is also the handler of the edge swipes on its page (the tab overview's
// thumbnail cache takes its tabs so): the arrows follow the finger and a swipe past them moves the
// tab back or forward.
package org.chromium.chrome.browser.tab;

import org.chromium.chrome.browser.history.BrowsingHistoryBridge;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.naver.whale.edge_swipe.TabSwipeable;
import com.naver.whale.edge_swipe.TabThumbnailStack;
import com.naver.whale.edge_swipe.WhaleEdgeSwipeHandler;
import com.naver.whale.edge_swipe.WhaleEdgeSwipeLayout;
import com.naver.whale.edge_swipe.WhaleScrollDirection;

import org.chromium.base.ContextUtils;
import org.chromium.base.ObserverList;
import org.chromium.base.UserDataHost;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.ui.native_page.NativePage;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.NavigationEntry;
import org.chromium.content_public.browser.NavigationHistory;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

import java.util.ArrayList;
import java.util.List;

public class TabImpl implements Tab, WhaleEdgeSwipeHandler, TabSwipeable {
    private static int sNextId;
    private final int mId = sNextId++;
    private final Context mContext;
    private final boolean mIncognito;
    private final List<String> mHistory = new ArrayList<>();
    /** The entry of mHistory shown now; the ones after it are the pages to go forward to. */
    private int mIndex = -1;
    private GURL mUrl = GURL.emptyGURL();
    private String mTitle = "";
    private View mView;
    private boolean mDestroyed;
    private NativePage mNativePage;
    private boolean mDesktopUserAgent;
    private final ObserverList<TabObserver> mObservers = new ObserverList<>();

    private boolean mTranslateShowing;
    private int mLaunchType;
    private final UserDataHost mUserDataHost = new UserDataHost();
    private boolean mTranslated;

    public TabImpl(Context context, boolean incognito) {
        mContext = context;
        mIncognito = incognito;
    }

    /** A tab of a profile (Chromium's constructor: id, profile, launch type). */
    public TabImpl(int id, Profile profile, int launchType) {
        this(ContextUtils.getApplicationContext(), profile != null && profile.isOffTheRecord());
        mLaunchType = launchType;
    }

    @Override
    public int getLaunchType() {
        return mLaunchType;
    }

    public void setLaunchType(int launchType) {
        mLaunchType = launchType;
    }

    private org.chromium.chrome.browser.tabmodel.TabModelSelector mTabModelSelector;

    /** The selector whose model holds this tab (R8 name Z), set as the tab is added. */
    public org.chromium.chrome.browser.tabmodel.TabModelSelector Z() {
        return mTabModelSelector;
    }

    public void setTabModelSelector(org.chromium.chrome.browser.tabmodel.TabModelSelector selector) {
        mTabModelSelector = selector;
    }

    @Override
    public UserDataHost getUserDataHost() {
        return mUserDataHost;
    }

    @Override
    public boolean c2() {
        return mTranslateShowing;
    }

    @Override
    public void u2(boolean showing) {
        mTranslateShowing = showing;
    }

    @Override
    public void J1(boolean translated) {
        mTranslated = translated;
    }

    @Override
    public boolean J2() {
        return mTranslated;
    }

    @Override
    public int V1() {
        return 0;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public GURL getUrl() {
        return mUrl;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    private boolean mClosing;

    /** Its model is closing it. */
    public void setClosing(boolean closing) {
        mClosing = closing;
    }

    @Override
    public boolean isClosing() {
        return mClosing;
    }

    @Override
    public boolean isIncognito() {
        return mIncognito;
    }

    /** The browser's own pages (chrome-native:, chrome:, whale:) are native pages. */
    @Override
    public boolean isNativePage() {
        String scheme = mUrl.getScheme();
        return scheme.equals("chrome-native") || scheme.equals("chrome") || scheme.equals("whale");
    }

    @Override
    public boolean isDestroyed() {
        return mDestroyed;
    }

    public void destroy() {
        mDestroyed = true;
        for (TabObserver observer : observers()) observer.onDestroyed(this);
    }

    @Override
    public void addObserver(TabObserver observer) {
        mObservers.addObserver(observer);
    }

    @Override
    public void removeObserver(TabObserver observer) {
        mObservers.removeObserver(observer);
    }

    /** A copy, so that an observer may remove itself while it is told. */
    private List<TabObserver> observers() {
        List<TabObserver> list = new ArrayList<>();
        for (TabObserver observer : mObservers) list.add(observer);
        return list;
    }

    /**
     * No engine loads pages here: a load starts and finishes at once, and the tab's page (through
     * its navigation controller, as Chromium's tab loads) shows the tab's URL and lists its history.
     */
    private void notifyLoaded() {
        if (mWebContents != null) {
            mWebContents.getNavigationController().loadUrl(new LoadUrlParams(mUrl.getSpec()));
            // The page's back/forward history lists the tab's, as the engine's does.
            NavigationHistory history = mWebContents.getNavigationController().getNavigationHistory();
            if (history != null) {
                history.clear();
                for (int i = 0; i < mHistory.size(); i++) {
                    history.addEntry(new NavigationEntry(i, new GURL(mHistory.get(i)), mHistory.get(i)));
                }
                history.setCurrentEntryIndex(mIndex);
            }
        }
        for (TabObserver observer : observers()) observer.onLoadStarted(this, true);
        for (TabObserver observer : observers()) observer.onPageLoadStarted(this, mUrl);
        for (TabObserver observer : observers()) observer.onPageLoadFinished(this, mUrl);
        for (TabObserver observer : observers()) observer.onLoadStopped(this, true);
    }

    @Override
    public boolean canGoBack() {
        return mIndex > 0;
    }

    public void goBack() {
        if (!canGoBack()) return;
        showEntry(mIndex - 1);
    }

    @Override
    public boolean canGoForward() {
        return mIndex < mHistory.size() - 1;
    }

    public void goForward() {
        if (!canGoForward()) return;
        showEntry(mIndex + 1);
    }

    /**
     * Its pages before (or after) the current one, nearest first, as the engine's navigation
     * controller lists them (getDirectedNavigationHistory).
     */
    public NavigationHistory getDirectedNavigationHistory(boolean forward) {
        NavigationHistory history = new NavigationHistory();
        int step = forward ? 1 : -1;
        for (int i = mIndex + step; i >= 0 && i < mHistory.size(); i += step) {
            history.addEntry(new NavigationEntry(i, new GURL(mHistory.get(i)), mHistory.get(i)));
        }
        return history;
    }

    /** Shows the page at an index of its history (the navigation controller's goToNavigationIndex). */
    public void goToNavigationIndex(int index) {
        if (index >= 0 && index < mHistory.size()) showEntry(index);
    }

    private final TabThumbnailStack mThumbnailStack = new TabThumbnailStack();
    private WhaleEdgeSwipeLayout mSwipeLayout;
    private WhaleScrollDirection mSwipeDirection;

    @Override
    public TabThumbnailStack getThumbnailStack() {
        return mThumbnailStack;
    }

    /** The window's content, which an edge swipe's arrows show over; none outside an activity. */
    private ViewGroup swipeContainer() {
        return mContext instanceof Activity
                ? ((Activity) mContext).findViewById(android.R.id.content) : null;
    }

    /** A swipe to the right goes back, one to the left goes forward. */
    @Override
    public boolean canSwipeTo(WhaleScrollDirection direction) {
        return swipeContainer() != null && (direction == WhaleScrollDirection.RIGHT ? canGoBack()
                : direction == WhaleScrollDirection.LEFT && canGoForward());
    }

    @Override
    public void onSwipeBegin(WhaleScrollDirection direction, float x, float y) {
        if (mSwipeLayout == null) mSwipeLayout = new WhaleEdgeSwipeLayout(mContext);
        mSwipeDirection = direction;
        mSwipeLayout.showPopup(swipeContainer());
    }

    @Override
    public void onSwipeScroll(float x, float y, float tx, float ty, float downDiffPosX,
            float downDiffPosY) {
        if (mSwipeLayout != null) mSwipeLayout.updateSwipeOffset(downDiffPosX);
    }

    /** The recognizer hands the finger's position, then the fling's velocity. */
    @Override
    public boolean onSwipeFling(float x, float y, float velocityX, float velocityY) {
        return mSwipeLayout != null && mSwipeLayout.handleRelease(velocityX);
    }

    @Override
    public void onSwipeEnd() {
        if (mSwipeLayout == null || !mSwipeLayout.releaseSwipe(swipeContainer())) return;
        if (mSwipeDirection == WhaleScrollDirection.RIGHT) {
            goBack();
        } else {
            goForward();
        }
    }

    @Override
    public void onSwipeInterrupted() {
        if (mSwipeLayout != null) mSwipeLayout.cancelSwipe(swipeContainer());
    }

    /** Loads the current page again (no new history entry). */
    public void reload() {
        notifyLoaded();
    }

    private void showEntry(int index) {
        mIndex = index;
        mUrl = new GURL(mHistory.get(index));
        mTitle = mUrl.getSpec();
        notifyLoaded();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public View getView() {
        return mView;
    }

    public void setView(View view) {
        mView = view;
    }

    @Override
    public WebContents getWebContents() {
        return mWebContents;
    }

    private WebContents mWebContents;
    private WindowAndroid mWindowAndroid;

    /**
     * Sets the tab up over a page (Chromium's initialize): here the tab keeps the page and the
     * delegate factory makes nothing; the other arguments (parent, creation state, URL to load,
     * pending URL, hidden, saved state, renderer) change nothing without an engine.
     */
    public void initialize(Tab parent, Integer creationState, LoadUrlParams loadUrlParams,
            String pendingUrl, WebContents webContents, TabDelegateFactory delegateFactory,
            boolean initiallyHidden, Object tabState, boolean initializeRenderer) {
        mWebContents = webContents;
    }

    /** The window the tab's page shows in; a tab moved to another window takes that one. */
    public void updateWindowAndroid(WindowAndroid windowAndroid) {
        mWindowAndroid = windowAndroid;
    }

    public WindowAndroid getWindowAndroid() {
        return mWindowAndroid;
    }

    /**
     * An app-modified flag (obfuscated name) that a floating tab sets on itself after it is set
     * up; nothing here reads it.
     */
    public void l2(boolean value) {}

    /** Shows the tab (a selection type and the caller that asks to load): its page view shows. */
    public void show(int type, int caller) {
        if (mView != null) mView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public NativePage getNativePage() {
        return mNativePage;
    }

    /** Shows one of the browser's own pages (set by the host for native-page URLs). */
    public void setNativePage(NativePage nativePage) {
        mNativePage = nativePage;
    }

    @Override
    public boolean isDesktopUserAgent() {
        return mDesktopUserAgent;
    }

    public void setDesktopUserAgent(boolean desktop) {
        mDesktopUserAgent = desktop;
    }

    @Override
    public void loadUrl(LoadUrlParams params) {
        // A page that replaces the current entry takes its place in the history.
        if (params.getShouldReplaceCurrentEntry() && mIndex >= 0) mHistory.remove(mIndex--);
        loadUrl(params.getUrl());
    }

    @Override
    public void loadUrl(String url) {
        // A new page drops the pages that were ahead of the current one.
        mHistory.subList(mIndex + 1, mHistory.size()).clear();
        mHistory.add(url);
        mIndex = mHistory.size() - 1;
        mUrl = new GURL(url);
        mTitle = mUrl.getSpec();
        BrowsingHistoryBridge.recordVisit(mUrl, mTitle);
        notifyLoaded();
    }

    /** Stops the page's load: a load finishes at once here, so there is none to stop. */
    public void stopLoading() {}

    /**
     * App-modified flags (obfuscated names) that a side panel's tab sets on itself before it is
     * shown in the panel; nothing here reads them.
     */
    public void Q(boolean value) {}

    public void U0(boolean value) {}

    private com.naver.whale.hwp.HwpFileLoaderOnTab mHwpFileLoader;

    /** The tab's HWP document loader (app-modified, obfuscated name): one per tab, made on first use. */
    public com.naver.whale.hwp.HwpFileLoaderOnTab X() {
        if (mHwpFileLoader == null) mHwpFileLoader = new com.naver.whale.hwp.HwpFileLoaderOnTab();
        return mHwpFileLoader;
    }

    /** The tab shows a local document (app-modified, obfuscated name): its name is the tab's title. */
    @Override
    public void v2(String fileName, String filePath) {
        mTitle = fileName;
    }

    /** The view the tab's page draws in: its page's container, when that is a content view. */
    @Override
    public org.chromium.components.embedder_support.view.ContentView d() {
        WebContents page = getWebContents();
        org.chromium.ui.base.ViewAndroidDelegate delegate = page == null ? null : page.wx();
        return delegate != null
                        && delegate.getContainerView()
                                instanceof org.chromium.components.embedder_support.view.ContentView
                ? (org.chromium.components.embedder_support.view.ContentView) delegate.getContainerView()
                : null;
    }
}
