package com.naver.whale.quicksearch;

import android.Manifest;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.naver.whale.instantpanel.InstantFragment;
import com.naver.whale.log.WLog;
import com.naver.whale.instantpanel.InstantPanelDelegate;
import com.naver.whale.omnibox.LocationBarPhoneWhale;
import com.naver.whale.omnibox.UrlBarWhale;
import com.naver.whale.suggestions.TileGridLayoutWhale;
import com.naver.whale.webview.ContentSurfaceViewHolder;
import com.naver.whale.webview.FloatingTab;

import gen.base_module.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkBridge;
import org.chromium.chrome.browser.download.DownloadItem;
import org.chromium.chrome.browser.download.DownloadManagerService;
import org.chromium.chrome.browser.favicon.LargeIconBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabFavicon;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.widget.TintedImageButton;
import org.chromium.content.browser.input.ImeAdapterImpl;
import org.chromium.components.embedder_support.view.ContentView;
import org.chromium.content_public.browser.ContentBitmapCallback;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.permissions.PermissionCallback;

import unnamed.ActivityWindowDelegate;
import unnamed.ActivityStateMonitor;
import unnamed.SpaceFeatureFlags;
import unnamed.ThemeColors;
import unnamed.LoadProgressBar;
import unnamed.PanelStateListener;
import unnamed.PanelHeights;
import unnamed.PanelDragListener;
import unnamed.ImeEvents;
import unnamed.TintState;
import unnamed.FaviconLoader;
import unnamed.StartupFailedException;
import unnamed.MenuPopup;
import unnamed.NavigationEntries;
import unnamed.LaunchedTab;
import unnamed.AppContextHolder;
import unnamed.TileSource;
import unnamed.V4;
import unnamed.IconFetcher;
import unnamed.TileIconLoader;
import unnamed.IconFetcherImpl;
import unnamed.BrowserStartup;
import unnamed.TabEventObserver;
import unnamed.TileTaskSet;
import unnamed.LocationBarDelegateAdapter;
import unnamed.DownloadObserverAdapter;
import unnamed.WhaleLocationBar;
import unnamed.MenuVisibilityObserver;
import unnamed.ReferrerInfo;
import unnamed.Logger2;
import unnamed.ListenerList;
import unnamed.MetricsRecorder;
import unnamed.SearchEngineObserver;
import unnamed.TileSourceImpl;
import unnamed.UrlFocusChangeListener;
import unnamed.ProgressBarUtils;
import unnamed.k4;
import unnamed.InstantPanelContent;
import unnamed.l4;
import unnamed.QuickSearchToolbarData;
import unnamed.UrlChecks;
import unnamed.QuickSearchFocusListener;
import unnamed.OfflineEntry;
import unnamed.TileGroup;
import unnamed.QuickSearchMenuHandler;
import unnamed.QuickSearchMenuDelegate;
import unnamed.ContentView;
import unnamed.SearchEngineService;
import unnamed.QuickSearchShortcutCallback;
import unnamed.ThemeColorProvider;
import unnamed.TabLaunchers;
import unnamed.SearchShortcutManager;
import unnamed.AppPrefs;
import unnamed.ThemeTint;

/**
 * The fragment containing content for the quick search panel.
 */
public class QuickSearchMainFragment extends InstantFragment
        implements View.OnClickListener, UrlFocusChangeListener, PanelStateListener, InstantPanelContent,
        PanelDragListener, ActivityStateMonitor.StateListener, MetricsRecorder.Observer {
    public BookmarkBridge mBookmarkBridge;

    public Profile mProfile;

    public View mRootView;
    public View mContainerView;
    public LocationBarPhoneWhale mLocationBar;
    public UrlBarWhale mUrlBar;
    public ViewGroup mControlContainer;
    public View mLeftButtonGroup;
    public TintedImageButton mVoiceSearchButton;
    public TintedImageButton mImageSearchButton;
    public TintedImageButton mExpandedButton;
    public TintedImageButton mBackButton;
    public TextView mCancelButton;
    public ImageView mCapturedView;
    public View mUrlBarMenuWrapper;
    public TintedImageButton mExtraMenuButton;
    public ContentSurfaceViewHolder mContentSurfaceView;
    public View mOmniboxResultView;
    public View mNavControlView;
    public TintedImageButton mNavBackButton;
    public TintedImageButton mNavForwardButton;
    public PopupWindow mBubblePopup;
    public LoadProgressBar mToolbarProgress;

    public AnimatorSet mAnimatorSet;

    // Saved button size and margin for transition.
    public int mSavedWidth;
    public int mSavedRightMargin;

    public float mTransitionProgress = 0.0F;
    public boolean mLoadPending;
    public FloatingTab mCurrentTab;
    public WindowAndroid mWindowAndroid;
    public String mOpenUrl;
    public String mReferrerUrl;
    public int mReferrerPolicy;
    public String mHttpHeader;
    public boolean mPageShown;
    /**
     * Keeps the panel hidden and the URL bar unfocused until the panel is shown.
     */
    public boolean mHiddenUntilReady;
    public boolean mDismissing;
    public int mSavedHeight = -1;
    public boolean mPendingTabSwitch;
    public int mSnapshotRequestCount = 0;
    public boolean mUrlBarFocused = false;

    public boolean mReopenOnDownload = false;
    public View.OnFocusChangeListener mPreviousFocusListener;
    public boolean mCollapsing = false;
    public float mScale = 1.0F;
    public MenuPopup mMenuPopup;
    public MenuVisibilityObserver mMenuListener;
    public Handler mHandler = new Handler();
    public Bitmap mSnapshot;

    /**
     * Posted 500 ms after a load stops and in onStart; removed in onStop and onShowComplete. Does
     * nothing when there is no tab, the panel is dismissing, or a tab switch is pending.
     */
    public Runnable mRefreshTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentTab != null && !mDismissing && !mPendingTabSwitch) {
                DeviceFormFactor.a(mWindowAndroid);
            }
        }
    };

    public Runnable mTabRestoreCheck = new Runnable() {
        @Override
        public void run() {
            TabImpl tab = mCurrentTab;
            if (tab != null && !tab.s() && !mDismissing
                    && !DeviceFormFactor.a(mWindowAndroid)) {
                mPendingTabSwitch = false;
            }
        }
    };

    public TabEventObserver mTabObserver = new TabEventObserver() {
        @Override
        public void onPageReady(Tab tab) {
            if (mCurrentTab != tab) return;

            // For pages whose URL contains this host, the raw script resource is read into a
            // string and passed to the tab. Any failure is only logged, so page-ready handling
            // never throws, and the stream is always closed in finally.
            if (tab.getUrl().contains("papago.naver.com")) {
                InputStream inputStream = null;

                try {
                    inputStream = getResources().openRawResource(
                            R.raw.papago_javascript);
                    byte[] buffer = new byte[inputStream.available()];
                    inputStream.read(buffer);
                    tab.m().a(new String(buffer), null);
                } catch (Exception e) {
                    Logger2.sInstance.log(e);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            Logger2.sInstance.log(e);
                        }
                    }
                }
            }
        }

        @Override
        public void onNavigationStateChanged(Tab tab) {
            if (tab == mCurrentTab) {
                updateNavButtons();
            }
        }

        @Override
        public void onContentChanged(Tab tab) {
            // Acts only while the tab still sits on its first entry and that entry is the new-tab
            // URL. The bar is then refocused and its input cleared.
            if (!isNewTabEntry()) return;

            updateLocationBar(true);
            mLocationBar.clearInput();
        }

        @Override
        public void onLoadProgressChanged(Tab tab, float progress) {
            // Native pages do not move the progress bar.
            if (mCurrentTab != tab || tab.isNativePage()) return;
            mToolbarProgress.setProgress(progress);
        }

        @Override
        public void onLoadStopped(Tab tab, boolean isLoading) {
            if (mCurrentTab != tab) return;

            mLocationBar.refreshStatus();
            mLocationBar.refreshUrl();
            mToolbarProgress.finish(true);
            mHandler.postDelayed(mRefreshTask, 500);
        }

        @Override
        public void onUrlUpdated(Tab tab) {
            if (mCurrentTab != tab) return;
        }

        @Override
        public void onLoadUrl(Tab tab, LoadUrlParams params, int loadType) {
            if (mCurrentTab != tab) return;

            updateLocationBar(false);
        }

        @Override
        public void onPageLoadStarted(Tab tab, String url) {
            // Native pages neither refresh the location bar nor start the progress bar.
            if (mCurrentTab != tab || tab.isNativePage()) return;

            mLocationBar.refreshStatus();
            mLocationBar.refreshUrl();
            mToolbarProgress.start();
        }

        @Override
        public void onPageLoadFailed(Tab tab) {
            if (mCurrentTab != tab) return;

            mLocationBar.refreshUrl();
            mToolbarProgress.finish(false);
        }

        @Override
        public void onPageLoadFinished(Tab tab) {
            if (mCurrentTab != tab) return;

            mLocationBar.refreshStatus();
            mLocationBar.refreshUrl();
            updateNavButtons();
        }

        @Override
        public void onTabUpdated(Tab tab) {
        }
    };

    private class DownloadObserver extends DownloadObserverAdapter implements DownloadManagerService.d {
        @Override
        public void a(DownloadItem downloadItem) {
        }

        @Override
        public void a(OfflineEntry item) {
            // No op.
        }

        @Override
        public void a(String guid, boolean externallyRemoved) {
            // Only in request mode 16, and only once onActivityCreated has marked the load
            // pending, a download closes the panel without destroying the tab.
            if (mReopenOnDownload && mLoadPending) {
                closeTab(false, true);
            }
        }

        @Override
        public void b(DownloadItem downloadItem) {
            // Items whose c.v is 0 are ignored.
            if (downloadItem.c.v == 0) return;
            if (mReopenOnDownload && mLoadPending) {
                closeTab(false, true);
            }
        }

        @Override
        public void a(List<DownloadItem> items, boolean isOffTheRecord) {
            // No op.
        }
    }

    public DownloadManagerService.d mDownloadObserver = new DownloadObserver();

    public QuickSearchMainFragment() {
        // Transition property of the search buttons; the instance is not kept.
        new Property<QuickSearchMainFragment, Float>(Float.class, "") {
            @Override
            public Float get(QuickSearchMainFragment object) {
                return object.mTransitionProgress;
            }

            @Override
            public void set(QuickSearchMainFragment object, Float value) {
                float progress = value;
                mTransitionProgress = progress;
                mExpandedButton.setAlpha(progress);
                mVoiceSearchButton.setAlpha(1.f - progress);
                mImageSearchButton.setAlpha(1.f - progress);
                setVoiceButtonWidth(progress);
            }
        };
    }

    /**
     * A class that defines callback when the snapshot request is done.
     */
    public class SnapshotCallback implements ContentBitmapCallback {
        public int mRequestId;

        public SnapshotCallback(int requestId) {
            mRequestId = requestId;
        }

        @Override
        public void a(Bitmap bitmap, int response) {
            if (bitmap == null) return;

            // Only the bitmap for the newest request is kept, and only while the page is shown.
            // captureSnapshot raises mSnapshotRequestCount on every call, so a reply to an older
            // request, or one arriving after onPageHidden, is recycled instead.
            if (mPageShown && mRequestId == mSnapshotRequestCount) {
                mSnapshot = bitmap;
            } else {
                bitmap.recycle();
            }
        }
    }

    @Override
    public void onThemeChanged(boolean colorChanged) {
        mRootView.setBackgroundColor(ActivityStateMonitor.getInstance().getBackgroundColor());
        // Overrides the background set just above, matching the setup in onCreateView.
        if (DeviceFormFactor.a(mWindowAndroid)) {
            mRootView.setBackgroundColor(ContextCompat.getColor(
                    getContext(), R.color.instant_bg_color));
            mLocationBar.setBackground(
                    getContext().getDrawable(R.drawable.whale_toolbar_tablet_background));
            mOmniboxResultView.setBackgroundColor(ContextCompat.getColor(
                    getContext(), R.color.whale_toolbar_background_color));
        }
        updateTint();
    }

    /**
     * Applies the theme tint to the toolbar buttons.
     */
    public final void updateTint() {
        // Each button is re-tinted only when its tint object differs. The nav buttons are null
        // unless the DeviceFormFactor.a check passed in onCreateView.
        ActivityStateMonitor.getInstance();
        ColorStateList tint = ThemeTint.forColor(ThemeColors.sInstance.getThemeColor());
        TintState voiceTint = mVoiceSearchButton.I;
        if (voiceTint.mTint != tint) {
            voiceTint.mTint = tint;
            voiceTint.apply();
        }
        TintState imageTint = mImageSearchButton.I;
        if (imageTint.mTint != tint) {
            imageTint.mTint = tint;
            imageTint.apply();
        }
        TintState expandedTint = mExpandedButton.I;
        if (expandedTint.mTint != tint) {
            expandedTint.mTint = tint;
            expandedTint.apply();
        }
        TintState backTint = mBackButton.I;
        if (backTint.mTint != tint) {
            backTint.mTint = tint;
            backTint.apply();
        }
        TintState extraMenuTint = mExtraMenuButton.I;
        if (extraMenuTint.mTint != tint) {
            extraMenuTint.mTint = tint;
            extraMenuTint.apply();
        }
        if (mNavBackButton != null) {
            TintState navBackTint = mNavBackButton.I;
            if (navBackTint.mTint != tint) {
                navBackTint.mTint = tint;
                navBackTint.apply();
            }
        }
        if (mNavForwardButton != null) {
            TintState navForwardTint = mNavForwardButton.I;
            if (navForwardTint.mTint != tint) {
                navForwardTint.mTint = tint;
                navForwardTint.apply();
            }
        }
    }

    /**
     * Called as transition progresses
     * @param progress Value 0 - 1 of start to end.
     */
    @Override
    public void onTransitionProgress(float progress) {
        // The controls fade out as progress goes to 1 while the voice button shrinks.
        mControlContainer.setAlpha(1.f - progress);
        setVoiceButtonWidth(progress);
    }

    /**
     * Called when the panel is removed.
     */
    @Override
    public void onDismiss() {
        closeTab(false, true);
    }

    /**
     * Sets width of the voice search button and its right margin.
     * @param progress Value 0 - 1 of start to end.
     */
    public final void setVoiceButtonWidth(float progress) {
        // Shrinks the button first and then its right margin, removing progress times (width +
        // margin) in total. With width 100 and margin 20, progress 0.5 removes 60, which gives
        // width 40 and margin 20. Progress 1 removes 120, which gives width 0 and margin 20 - (120
        // - 100) = 0. Relies on saveButtonLayout having run first; while both saved values are
        // still 0 the button gets width 0.
        int paddingWidthDecrease = (int) (progress * (mSavedWidth + mSavedRightMargin));
        ViewGroup.LayoutParams params = mVoiceSearchButton.getLayoutParams();
        params.width = mSavedWidth < paddingWidthDecrease
                ? 0 : mSavedWidth - paddingWidthDecrease;
        ((ViewGroup.MarginLayoutParams) params).rightMargin =
                mSavedWidth < paddingWidthDecrease
                ? mSavedRightMargin - (paddingWidthDecrease - mSavedWidth)
                : mSavedRightMargin;
        mVoiceSearchButton.setLayoutParams(params);
    }

    /**
     * Called in the beginning of the panel dragging animation.
     * Saves current QuickSearch popup button width info.
     */
    @Override
    public void saveButtonLayout() {
        // Keeps the original button size and margin for the resize animation.
        ViewGroup.LayoutParams params = mVoiceSearchButton.getLayoutParams();
        // Must run before setVoiceButtonWidth, which computes from these values.
        mSavedWidth = params.width;
        mSavedRightMargin = ((ViewGroup.MarginLayoutParams) params).rightMargin;
    }

    /**
     * Whether the visible content is scrolled to the top.
     */
    @Override
    public boolean isAtTop() {
        // No tab means not at top. While the URL bar has focus, the tile grid's scroll decides
        // instead of the page; a grid without a scroll view counts as at top.
        if (mCurrentTab == null) return false;

        ViewGroup contentView = mCurrentTab.d();
        boolean atTop = contentView != null
                && ((ContentView) contentView).computeVerticalScrollOffset() == 0;
        if (mUrlBar.hasFocus()) {
            boolean tilesAtTop = true;
            TileGridLayoutWhale tileGrid = mLocationBar.mTileGrid;
            if (tileGrid != null && tileGrid.mScrollView != null) {
                tilesAtTop = !tileGrid.mScrollView.canScrollVertically(-1);
            }
            return tilesAtTop;
        }
        return atTop;
    }

    /**
     * Whether the omnibox results are hidden and the web page is shown.
     */
    public final boolean isResultsHidden() {
        return mOmniboxResultView.getVisibility() == View.GONE;
    }

    /**
     * Whether the url in the location bar is a new tab url.
     */
    public final boolean isNewTabUrl() {
        return mCurrentTab != null && mCurrentTab.getUrl().equals("chrome-native://newtab/");
    }

    /**
     * Whether the first navigation entry is current and is a new tab url.
     */
    public final boolean isNewTabEntry() {
        // True only when the current navigation index is 0 and that first entry is the new-tab
        // URL.
        if (mCurrentTab == null || mCurrentTab.a() == null) return false;

        WebContents contents = mCurrentTab.a();
        NavigationEntries entries = contents.v().j();
        if (entries == null || entries.mCurrentIndex != 0) return false;

        return entries.getEntry(0).mUrl.equals("chrome-native://newtab/");
    }

    @Override
    public void showDeferredView() {
        // Acts only while the panel is hidden until ready.
        if (!mHiddenUntilReady) return;

        mRootView.setVisibility(View.VISIBLE);
    }

    /**
     * Returning false lets the caller handle the key, and the close event is logged only then.
     * With results showing, off the new-tab URL the bar collapses back to the page; on it, typed
     * text is cleared first. Otherwise h() decides: when it is false the key is passed on, when it
     * is true f() is called.
     */
    public boolean handleBackKey() {
        if (mCurrentTab == null) return false;

        if (mOmniboxResultView.getVisibility() == View.VISIBLE) {
            if (!isNewTabUrl()) {
                updateLocationBar(false);
                return true;
            } else if (mLocationBar.hasInputText()) {
                mLocationBar.clearInput();
                updateSearchButtons(true);
                return true;
            } else if (!mCurrentTab.canGoBack()) {
                WLog.sendEvent("quickSearch", "closeBT", "key");
                return false;
            }
        }
        if (!mCurrentTab.canGoBack()) {
            WLog.sendEvent("quickSearch_webview", "closeBT", "key");
            return false;
        }
        mCurrentTab.goBack();
        return true;
    }

    @Override
    public boolean onBackKey() {
        return handleBackKey();
    }

    /**
     * Empty strings are left out of the bundle. The referrer policy is stored only together with a
     * referrer URL, and onCreateView reads a missing policy as 0. Request modes 11, 12, 15 and 16
     * are acted on in onCreateView; any other value only carries the URL data.
     */
    public static QuickSearchMainFragment newInstance(int requestMode, String openUrl,
                                                      String referrerUrl, int referrerPolicy, String httpHeader) {
        Bundle bundle = new Bundle();
        bundle.putInt("request_mode", requestMode);
        if (!TextUtils.isEmpty(openUrl)) {
            bundle.putString("open_url", openUrl);
        }
        if (!TextUtils.isEmpty(referrerUrl)) {
            bundle.putString("referrer_url", referrerUrl);
            bundle.putInt("referrer_policy", referrerPolicy);
        }
        if (!TextUtils.isEmpty(httpHeader)) {
            bundle.putString("http_header", httpHeader);
        }
        QuickSearchMainFragment fragment = new QuickSearchMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called when the URL bar focus changes.
     */
    @Override
    public void setUrlBarFocused(boolean urlBarFocused) {
        // While the panel is hidden until ready, requests to focus are dropped; unfocusing still
        // goes through.
        if (urlBarFocused && mHiddenUntilReady) return;
        for (org.chromium.chrome.browser.omnibox.UrlFocusChangeListener listener
                : new java.util.ArrayList<>(mUrlFocusListeners)) {
            listener.onUrlFocusChange(urlBarFocused);
        }

        // The window pans while the bar has focus and resizes for the keyboard otherwise. This
        // applies even when there is no tab.
        if (urlBarFocused) {
            mLocationBar.applySoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, false);
        } else {
            mLocationBar.applySoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, true);
        }
        if (mCurrentTab == null) return;

        if (urlBarFocused && !mCollapsing) {
            WLog.sendEvent("quickSearch_webview", "addressArea", "tap");
        }
        // Focus shows the omnibox results and loss of focus shows the page. The nav control is
        // hidden while the bar has focus.
        setResultsVisible(!urlBarFocused);
        updateSearchButtons(true);
        mUrlBarMenuWrapper.setVisibility(urlBarFocused ? View.GONE : View.VISIBLE);
        if (urlBarFocused && mNavControlView != null) {
            mNavControlView.setVisibility(View.GONE);
        }
    }

    public final void updateSearchButtons(boolean anim) {
        boolean acceptingText = ((InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText();
        // The full reset runs when animated, when the bar is empty, or when the input method is
        // not accepting text. Otherwise only the back or cancel button is shown.
        if (anim || !mLocationBar.hasInputText() || !acceptingText) {
            if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
                mAnimatorSet.cancel();
            }
            mAnimatorSet = null;
            mImageSearchButton.setVisibility(View.VISIBLE);
            mExpandedButton.setVisibility(View.GONE);
            // Back and cancel stay hidden while the page is showing, and on the new-tab page until
            // something is typed. Where the DeviceFormFactor.a check passes, the text cancel
            // button is used instead of the back button.
            if (mOmniboxResultView.getVisibility() == View.GONE
                    || (isNewTabUrl() || isNewTabEntry()) && !mLocationBar.hasInputText()) {
                mBackButton.setVisibility(View.GONE);
                mCancelButton.setVisibility(View.GONE);
            } else if (DeviceFormFactor.a(mWindowAndroid)) {
                mCancelButton.setVisibility(View.VISIBLE);
            } else {
                mBackButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (DeviceFormFactor.a(mWindowAndroid)) {
                mCancelButton.setVisibility(View.VISIBLE);
            } else {
                mBackButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void updateLocationBar(boolean focus) {
        if(mLocationBar == null) return;
        boolean hadFocus = mLocationBar.mUrlHasFocus;
        // mCollapsing stays true only for this call, so a setUrlBarFocused callback raised while
        // the bar is refocused from code does not log the address-area tap event.
        mCollapsing = true;
        mLocationBar.setUrlBarFocus(focus, "", 0);
        mCollapsing = false;

        // The soft keyboard is reopened only when the bar already had focus and keeps it.
        if (hadFocus && focus) {
            mLocationBar.showSoftInput();
        }
    }

    @Override
    public int getContentHeight() {
        return PanelHeights.getMaxHeight();
    }

    @Override
    public boolean isFullscreenAllowed() {
        return true;
    }

    @Override
    public void onPanelHidden() {
    }

    @Override
    public void onPanelScroll(boolean show) {
    }

    @Override
    public void onPanelShown() {
    }

    @Override
    public void onPageHidden() {
        mPageShown = false;
    }

    @Override
    public void hideKeyboard() {
        // Also blocks the URL bar from taking focus until onShowCompletePlaceholder clears the
        // flag.
        mHiddenUntilReady = true;
        View view = mLocationBar.findViewById(R.id.url_bar);
        MetricsRecorder.sInstance.hideKeyboard(view);
    }

    @Override
    public void onShowCompletePlaceholder() {
        // Runs once per hidden period: the flag is cleared first, then the new-tab page focuses
        // the bar and any other page is shown.
        if (!mHiddenUntilReady) return;

        mHiddenUntilReady = false;
        if (isNewTabUrl()) {
            setUrlBarFocused(true);
        } else {
            mLocationBar.refreshStatus();
            mLocationBar.refreshUrl();
            setUrlBarFocused(false);
        }
    }

    @Override
    public void onShowComplete() {
        // The current page is handed to a tab built by the activity's launcher, carrying over
        // favicon and title. Nothing changes when there is no activity or no launcher.
        if (getActivity() == null) return;
        TabLaunchers.Launcher builder =
                ((ChromeActivity) getActivity()).a(mCurrentTab.isIncognito());
        if (builder == null) return;

        mCurrentTab.n(false);
        mCurrentTab.c(false);
        Bitmap edge = TabFavicon.b(mCurrentTab);
        String title = mCurrentTab.getTitle();
        LaunchedTab tab = builder.launchUrl(new LoadUrlParams(mCurrentTab.getUrl(), 0),
                0, getActivity() instanceof ChromeActivity
                        ? ((ChromeActivity) getActivity()).G1() : null);
        if (tab != null) {
            tab.setFaviconAndTitle(edge, title);
            tab.show();
        }
        mHandler.removeCallbacks(mRefreshTask);
        mWindowAndroid.h(false);
        // Cleared so later tab callbacks and nav updates see no tab.
        mCurrentTab = null;
    }

    /**
     * Acts only when the record-audio permission is missing. On a grant it calls
     * onCodeSearchClosed.
     */
    public static void startVoiceSearch(Activity activity, WindowAndroid window) {
        if (!window.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            window.requestPermissions(
                    new String[] {Manifest.permission.RECORD_AUDIO},
                    new PermissionCallback() {
                        @Override
                        public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
                            // An empty or non-granted result returns without action.
                            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED
                                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            onCodeSearchClosed(activity);
                        }
                    });
        }
    }

    public static void onCodeSearchClosed(Activity activity) {
    }

    public static void startCodeSearch(Activity activity) {
        Intent intent = new Intent(activity, CodeSearchActivity.class);
        activity.startActivityForResult(intent, 12);
        activity.overridePendingTransition(R.anim.anim_code_search_enter, R.anim.no_anim);
    }

    public static void startCameraSearch(final Activity activity, WindowAndroid window) {
        if (window.hasPermission(Manifest.permission.CAMERA)) {
            startCodeSearch(activity);
        } else {
            window.requestPermissions(
                    new String[] {Manifest.permission.CAMERA},
                    new PermissionCallback() {
                        @Override
                        public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
                            // Code search starts only when the first result is a grant; an empty
                            // result array does nothing.
                            if (grantResults.length >= 1
                                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                startCodeSearch(activity);
                            }
                        }
                    });
        }
    }

    /**
     * Does nothing for an empty URL. Referrer and header are attached only when non-empty, and
     * mCurrentTab must be set.
     */
    public void loadUrl(String openUrl, String referrerUrl, int referrerPolicy, String httpHeader) {
        if (TextUtils.isEmpty(openUrl)) return;

        LoadUrlParams loadUrlParams = new LoadUrlParams(openUrl, 0);
        if (!TextUtils.isEmpty(referrerUrl)) {
            loadUrlParams.e = new ReferrerInfo(referrerUrl, referrerPolicy);
        }
        if (!TextUtils.isEmpty(httpHeader)) {
            loadUrlParams.g = httpHeader;
        }
        mCurrentTab.loadUrl(loadUrlParams);
        mLoadPending = false;
    }

    public final void updateNavButtons() {
        // The control is hidden when there is no tab, while results are showing, or when neither
        // h() nor l() holds.
        if (mNavControlView == null || mCurrentTab == null
                || mOmniboxResultView.getVisibility() == View.VISIBLE
                || (!mCurrentTab.canGoBack() && !mCurrentTab.canGoForward())) {
            if (mNavControlView != null) {
                mNavControlView.setVisibility(View.GONE);
            }
            return;
        }

        if (mCurrentTab.canGoBack()) {
            mNavControlView.setVisibility(View.VISIBLE);
            mNavBackButton.setVisibility(View.VISIBLE);
        } else {
            mNavBackButton.setVisibility(View.GONE);
        }

        boolean hasForwardEntries = mCurrentTab.canGoForward();
        // The forward button also appears when closed-tab restore is enabled and s0 is not -1.
        boolean closedEntry = AppPrefs.sInstance.isClosedTabRestoreEnabled() && mCurrentTab.s0 != -1;
        if (hasForwardEntries || closedEntry) {
            mNavControlView.setVisibility(View.VISIBLE);
            mNavForwardButton.setVisibility(View.VISIBLE);
        } else {
            mNavForwardButton.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // If browser startup fails, no view is returned and mCurrentTab stays null, which onStart
        // checks.
        try {
            BrowserStartup.getInstance().ensureStarted();
        } catch (StartupFailedException e) {
            return null;
        }
        mRootView = inflater.inflate(R.layout.quick_search_main, container, false);
        mContainerView = mRootView.findViewById(R.id.container_view);
        mControlContainer = (ViewGroup) mRootView.findViewById(R.id.control_container);
        mLeftButtonGroup = mRootView.findViewById(R.id.whale_left_button_group);
        mVoiceSearchButton = (TintedImageButton) mRootView.findViewById(R.id.search_voice_button);
        mImageSearchButton = (TintedImageButton) mRootView.findViewById(R.id.search_image_button);
        mExpandedButton = (TintedImageButton) mRootView.findViewById(R.id.search_expanded_button);
        mBackButton = (TintedImageButton) mRootView.findViewById(R.id.back_button);
        mCancelButton = (TextView) mRootView.findViewById(R.id.cancel_button);
        mCapturedView = (ImageView) mRootView.findViewById(R.id.captured_view);
        mUrlBarMenuWrapper = mRootView.findViewById(R.id.url_bar_menu_wrapper);
        mExtraMenuButton = (TintedImageButton) mRootView.findViewById(R.id.extra_menu_in_location_bar);
        mOmniboxResultView = mRootView.findViewById(R.id.omnibox_result_view);
        mToolbarProgress = new LoadProgressBar(getContext(),
                getResources().getDimensionPixelSize(R.dimen.toolbar_progress_bar_height),
                mControlContainer, false, false);
        mRootView.setBackgroundColor(ActivityStateMonitor.getInstance().getBackgroundColor());

        // Any failure while setting up the tab is logged and no view is returned.
        try {
            ChromeActivity activity = ((ChromeActivity) getActivity());
            mWindowAndroid = activity.d0;
            mContentSurfaceView = (ContentSurfaceViewHolder) mRootView.findViewById(R.id.content);
            mContentSurfaceView.attachToActivity(activity, false);
            mCurrentTab = QuickSearchTabLifeTimeHandler.getInstance().attachTab(activity,
                    mContentSurfaceView.windowAndroid, activity.getCurrentTabModel().isIncognito());
            mCurrentTab.n(true);
            mCurrentTab.c(true);

            mCurrentTab.setSurfaceHolder(mContentSurfaceView);

            mCurrentTab.addObserver(mTabObserver);

            ImeAdapterImpl.a(mCurrentTab.a()).a(new ImeEvents.Observer() {
            });
            if (mCurrentTab.d() != null) {
                ((ContentView) mCurrentTab.d()).setInteractive(false);
            }
        } catch (Exception e) {
            Logger2.sInstance.log(e);
            return null;
        }

        class LocationBarListener extends LocationBarDelegateAdapter implements WhaleLocationBar.Delegate {
            @Override
            public void onUrlFocusChanged(boolean hasFocus) {
                updateSearchButtons(false);
            }

            @Override
            public void onCloseRequested() {
                if (isNewTabUrl() && !SpaceFeatureFlags.isEnabled()
                        && mOmniboxResultView.getVisibility() == View.VISIBLE) {
                    WLog.sendEvent("quickSearch_webview", "closeBT", "key");
                    closeTab(false, true);
                }
            }

            @Override
            public void onStopOrReload() {
                if (mCurrentTab.isLoading()) {
                    mCurrentTab.stopLoading();
                } else {
                    WLog.sendEvent("quickSearch_webview", "reloadBT", "tap");
                    mCurrentTab.reload();
                }
            }

            @Override
            public void onEditingFinished() {
            }

            @Override
            public String getPageName(boolean isUrlFocused) {
                return isUrlFocused ? "quickSearch_input" : "quickSearch";
            }
        }

        mLocationBar = (LocationBarPhoneWhale) mRootView.findViewById(R.id.location_bar);
        mLocationBar.mDelegate = new LocationBarListener();
        mLocationBar.mAutoFocusEnabled = false;
        mLocationBar.setToolbarDataProvider(
                new QuickSearchToolbarData(mCurrentTab, Collections.<String, String>emptyMap()));
        mLocationBar.mUrlFocusObservers.addObserver(this);
        mLocationBar.initializeControls(new ActivityWindowDelegate(getActivity().getWindow()),
                mWindowAndroid, null);
        mLocationBar.setupButtons();
        mLocationBar.setQuickSearchMode(true);
        ViewGroup urlBarContainer = mLocationBar.findViewById(R.id.url_bar_container);
        mUrlBar = (UrlBarWhale) mLocationBar.findViewById(R.id.url_bar);
        mUrlBar.mDisplayMode = 2;
        mVoiceSearchButton.setOnClickListener(this);
        mImageSearchButton.setOnClickListener(this);
        mExpandedButton.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
        mCancelButton.setOnClickListener(this);
        mUrlBarMenuWrapper.setOnClickListener(this);
        mExtraMenuButton.setClickable(false);
        mExtraMenuButton.setFocusable(false);

        Activity activity = getActivity();
        mBubblePopup = new PopupWindow(activity, null, android.R.attr.textSelectHandleWindowStyle);
        mBubblePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mBubblePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mBubblePopup.setOutsideTouchable(true);

        View contentView = LayoutInflater.from(getActivity())
                .inflate(R.layout.quick_search_textbubble, null);
        contentView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBubblePopup.setContentView(contentView);
        contentView.findViewById(R.id.bubble_positive_button).setOnClickListener(this);
        contentView.findViewById(R.id.bubble_negative_button).setOnClickListener(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Mode 11 runs startVoiceSearch and mode 12 runs startCameraSearch. Mode 15 keeps the
            // panel hidden and the URL bar unfocused until shown, keeping the bar's previous focus
            // listener. Mode 16 lets a download close the panel.
            switch (arguments.getInt("request_mode")) {
                case 11:
                    startVoiceSearch(getActivity(), mWindowAndroid);
                    break;
                case 12:
                    startCameraSearch(getActivity(), mWindowAndroid);
                    break;
                case 15:
                    mHiddenUntilReady = true;
                    mPreviousFocusListener = mUrlBar.getOnFocusChangeListener();
                    mUrlBar.setOnFocusChangeListener(new QuickSearchFocusListener(this));
                    break;
                case 16:
                    mReopenOnDownload = true;
                    break;
            }

            mOpenUrl = arguments.getString("open_url");
            mReferrerUrl = arguments.getString("referrer_url");
            mReferrerPolicy = arguments.getInt("referrer_policy", 0);
            mHttpHeader = arguments.getString("http_header");
        }

        mMenuPopup = new MenuPopup(getActivity(), getActivity().getWindowManager(),
                getActivity().getWindow(), new QuickSearchMenuHandler(this), new QuickSearchMenuDelegate(this),
                mRootView.findViewById(R.id.menu_anchor_stub), 5, null);

        // The nav-control stub, the nav buttons and the menu listener exist only when this check
        // passes. This is why updateTint, updateNavButtons and onDestroyView test them for null.
        if (DeviceFormFactor.a(mWindowAndroid)) {
            MenuPopup menuPopup = mMenuPopup;
            mMenuListener = new MenuVisibilityObserver() {
                // While the menu shows, the menu button is tinted white on the selected
                // background. When the menu hides, the monitor's tint is restored and the
                // background removed.
                @Override
                public void onMenuVisibilityChanged(boolean isVisible) {
                    if (isVisible) {
                        mExtraMenuButton.a(ColorStateList.valueOf(Color.WHITE));
                        mExtraMenuButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.toolbar_button_wrapper_selected_bg));
                    } else {
                        TintedImageButton button = mExtraMenuButton;
                        ColorStateList tint = ActivityStateMonitor.getInstance().getTint();
                        TintState tintState = button.I;
                        if (tintState.mTint != tint) {
                            tintState.mTint = tint;
                            tintState.apply();
                        }
                        mExtraMenuButton.setBackground(null);
                    }

                }

                @Override
                public void onMenuHighlightChanged(boolean delayed) {
                }
            };
            menuPopup.mObservers.add(mMenuListener);

            ViewGroup extraButtonsWrapper = (ViewGroup) mRootView.findViewById(R.id.extension_buttons_container);
            if (extraButtonsWrapper != null) {
                extraButtonsWrapper.setVisibility(View.GONE);
            }

            mNavControlView = ((ViewStub) mRootView.findViewById(R.id.navControlStub)).inflate();
            mNavBackButton = (TintedImageButton) mNavControlView.findViewById(R.id.nav_back);
            mNavForwardButton = (TintedImageButton) mNavControlView.findViewById(R.id.nav_forward);
            mNavBackButton.setOnClickListener(this);
            mNavForwardButton.setOnClickListener(this);
            mNavControlView.setVisibility(View.GONE);
            updateNavButtons();

            mRootView.setBackgroundColor(ContextCompat.getColor(
                    getContext(), R.color.instant_bg_color));
            mLocationBar.setBackground(
                    getContext().getDrawable(R.drawable.whale_toolbar_tablet_background));
            mOmniboxResultView.setBackgroundColor(ContextCompat.getColor(
                    getContext(), R.color.whale_toolbar_background_color));
        }

        // A fresh fragment starts invisible until onStart or showDeferredView shows it. A
        // recreated one only restores the URL bar focus flag.
        if (savedInstanceState == null) {
            mRootView.setVisibility(View.INVISIBLE);
        } else if (savedInstanceState.containsKey("last_url_focused")) {
            mUrlBarFocused = savedInstanceState.getBoolean("last_url_focused");
        }

        updateTint();
        ThemeColors.sInstance.mListeners.add(new WeakReference<>(this));
        MetricsRecorder.sInstance.addObserver(this);
        DownloadManagerService.f().b(mDownloadObserver);
        WLog.logScreen("quickSearch");
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed and the keyboard hidden before the tab goes. The tab's observer
        // and IME are released before mCurrentTab is cleared.
        m0 = true;
        ActivityStateMonitor.getInstance().removeListener(this);
        MetricsRecorder.sInstance.removeObserver(this);
        DownloadManagerService.f().a(mDownloadObserver);
        if (MetricsRecorder.sInstance.isKeyboardShowing(getContext(), mUrlBar)) {
            MetricsRecorder.sInstance.hideKeyboard(mUrlBar);
        }
        if (mCurrentTab != null) {
            mCurrentTab.C2(false);
            mCurrentTab.detachSurfaceHolder();
            TabImpl tab = mCurrentTab;
            if (tab != null && tab.a() != null) {
                ImeAdapterImpl.a(tab.a()).h();
            }
            mCurrentTab.removeObserver(mTabObserver);
            mCurrentTab = null;
        }

        // Releases everything the location bar holds.
        LocationBarPhoneWhale locationBar = mLocationBar;
        locationBar.mDestroyed = true;
        locationBar.cleanup();
        TileGroup tileGroup = locationBar.mTileGroup;
        if (tileGroup != null) {
            TileIconLoader iconLoader = tileGroup.mIconLoader;
            LargeIconBridge largeIconBridge = iconLoader.mLargeIconBridge;
            if (largeIconBridge != null) {
                largeIconBridge.a();
                iconLoader.mLargeIconBridge = null;
            }
            IconFetcher iconFetcher = iconLoader.mIconFetcher;
            if (iconFetcher != null) {
                ((IconFetcherImpl) iconFetcher).destroy();
                iconLoader.mIconFetcher = null;
            }
            iconLoader.mDestroyed = true;
            for (TileSource source : tileGroup.mSources) {
                TileSourceImpl sourceImpl = (TileSourceImpl) source;
                sourceImpl.mHost.mObservers.removeObserver(sourceImpl);
            }
            // Pending tile tasks are cancelled and replaced by a fresh empty set.
            tileGroup.mTaskSet.cancelAll();
            tileGroup.mTaskSet = new TileTaskSet();
            tileGroup.mDestroyed = true;
        }
        ClipboardManager clipboardManager = locationBar.mClipboardManager;
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(locationBar);
        }
        SearchShortcutManager.Observer shortcutObserver = locationBar.mShortcutObserver;
        if (shortcutObserver != null) {
            SearchShortcutManager.sInstance.mObservers.removeObserver(shortcutObserver);
            locationBar.mShortcutObserver = null;
        }
        if (locationBar.mSearchEngineObserver != null) {
            SearchEngineService searchEngineService = SearchEngineService.getInstance();
            SearchEngineObserver searchEngineObserver = locationBar.mSearchEngineObserver;
            searchEngineService.mObservers.removeObserver(searchEngineObserver);
            locationBar.mSearchEngineObserver = null;
        }
        ThemeColors.sInstance.removeListener(locationBar);
        TileGridLayoutWhale tileGrid = locationBar.mTileGrid;
        if (tileGrid != null) {
            FaviconLoader faviconLoader = tileGrid.mFaviconLoader;
            if (faviconLoader != null) {
                faviconLoader.destroy();
                tileGrid.mFaviconLoader = null;
            }
            tileGrid.mDelegate = null;
            locationBar.mTileGrid = null;
        }
        ListenerList<WhaleLocationBar.Observer> observers = locationBar.mObservers;
        if (observers != null) {
            observers.clear();
        }
        // The location bar is removed as a metrics observer only when DeviceFormFactor.c is false.
        if (!DeviceFormFactor.c(locationBar.getContext())) {
            MetricsRecorder.sInstance.removeObserver(locationBar);
        }

        if (mBookmarkBridge != null) {
            mBookmarkBridge.a();
            mBookmarkBridge = null;
        }
        if (mMenuPopup != null) {
            if (mMenuListener != null) {
                mMenuPopup.mObservers.remove(mMenuListener);
                mMenuListener = null;
            }
            mMenuPopup = null;
        }
        mProfile = null;
    }

    /**
     * Skipped when there is no tab or when T is set. The bubble is dismissed before the panel
     * delegate moves the page.
     */
    public final void moveToNewTab(boolean swiped) {
        if (mCurrentTab != null && !mCurrentTab.isDestroyed()) {
            WLog.sendEvent("quickSearch_webview", "moveTab", swiped ? "swipe" : "tap");
            mBubblePopup.dismiss();
            InstantPanelDelegate delegate = panelDelegate;
            if (delegate != null) {
                delegate.moveToNewTab();
            }
        }
    }

    /**
     * Returns false when there is no tab. The keyboard is always hidden, and the tab is torn down
     * only when destroyTab is set. The panel delegate then gets setExpanded(saveLastEntry).
     */
    public boolean closeTab(boolean destroyTab, boolean saveLastEntry) {
        if (mCurrentTab == null) return false;

        View view = mLocationBar.findViewById(R.id.url_bar);
        MetricsRecorder.sInstance.hideKeyboard(view);
        if (destroyTab) {
            mCurrentTab.C2(false);
            mCurrentTab.detachSurfaceHolder();
            TabImpl tab = mCurrentTab;
            if (tab != null && tab.a() != null) {
                ImeAdapterImpl.a(tab.a()).h();
            }
            mCurrentTab.removeObserver(mTabObserver);
            mCurrentTab = null;
        }
        if (panelDelegate != null) {
            panelDelegate.setExpanded(saveLastEntry);
        }
        return true;
    }

    @Override
    public void onStop() {
        m0 = true;
        mHandler.removeCallbacks(mRefreshTask);
        if (mWindowAndroid != null) {
            mWindowAndroid.h(false);
        }
        updateLocationBar(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLocationBar.refreshOnResume();
        updateTint();
    }

    @Override
    public void onStart() {
        m0 = true;
        // Without a tab, a fragment transaction holding k4(3, this) is committed. An
        // IllegalStateException from the commit is only logged.
        if (mCurrentTab == null) {
            // No tab is available for this fragment.
            try {
                V4 fragmentManager = (V4) getFragmentManager();
                l4 transaction = new l4(fragmentManager);
                transaction.a(new k4(3, this));
                transaction.a();
            } catch (IllegalStateException e) {
                Logger2.sInstance.log(e);
            }
        } else {
            mHandler.postDelayed(mRefreshTask, 500);
            // Shows the root only when it is not held hidden for mode 15. Otherwise, on the
            // new-tab URL, the bar is refocused.
            if (!mHiddenUntilReady && mRootView.getVisibility() != View.VISIBLE) {
                mRootView.setVisibility(View.VISIBLE);
            } else if (isNewTabUrl()) {
                updateLocationBar(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
        mAnimatorSet = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back in onCreateView under the same key.
        outState.putBoolean("last_url_focused", mUrlBarFocused);
    }

    /**
     * The page can only be shown for a tab whose URL is not internal; otherwise results are shown.
     * A page view is logged only when the result view's visibility actually changes.
     */
    public void setResultsVisible(boolean showWebPage) {
        boolean canShowPage = mCurrentTab != null && !UrlChecks.isInternalUrl(mCurrentTab.getUrl());
        if (showWebPage && canShowPage) {
            if (mOmniboxResultView.getVisibility() != View.GONE) {
                WLog.logScreen("quickSearch_webview");
            }
            mCurrentTab.C2(true);
            mOmniboxResultView.setVisibility(View.GONE);
            restoreHeight();
        } else {
            if (mOmniboxResultView.getVisibility() != View.VISIBLE) {
                WLog.logScreen("quickSearch");
            }
            mCurrentTab.C2(false);
            mOmniboxResultView.setVisibility(View.VISIBLE);
        }
    }

    public void restoreHeight() {
        ViewGroup.LayoutParams params = mContentSurfaceView.getLayoutParams();
        // The initial mSavedHeight of -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so until it
        // changes this restores a match-parent height. Equal values are skipped to avoid an extra
        // layout pass.
        if (params.height == mSavedHeight) return;

        params.height = mSavedHeight;
        mContentSurfaceView.requestLayout();
    }

    public final String getTrackingPage() {
        if (mLocationBar.hasFocus()) {
            return mLocationBar.hasInputText() ? "quickSearch_input" : "quickSearch";
        } else {
            return isNewTabUrl() ? "quickSearch" : "quickSearch_webview";
        }
    }

    @Override
    public void onClick(View clickedView) {
        // Clicks are ignored while the button animation runs.
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) return;

        int id = clickedView.getId();
        if (id == R.id.search_voice_button) {
            // The focus state is recorded before leaving for voice or image search, so
            // onSaveInstanceState can store it.
            mUrlBarFocused = mLocationBar.hasFocus();
            startVoiceSearch(getActivity(), mWindowAndroid);
            WLog.sendEvent(getTrackingPage(), "voiceSearch", "tap");
        } else if (id == R.id.search_image_button) {
            mUrlBarFocused = mLocationBar.hasFocus();
            startCameraSearch(getActivity(), mWindowAndroid);
            WLog.sendEvent(getTrackingPage(), "imageSearch", "tap");
        } else if (id == R.id.bubble_positive_button) {
            WLog.sendEvent("quickSearch_webview", "moveTab", "tap");
            moveToNewTab(false);
        } else if (id == R.id.bubble_negative_button) {
            mBubblePopup.dismiss();
        } else if (id == R.id.back_button || id == R.id.cancel_button) {
            WLog.sendEvent(getTrackingPage(), "cancelBT", "tap");
            // Off the new-tab URL, cancel collapses the bar back to the page; on it, only the
            // typed text is cleared.
            if (!isNewTabUrl()) {
                updateLocationBar(false);
            } else {
                mLocationBar.clearInput();
                updateSearchButtons(true);
            }
            updateNavButtons();
        } else if (id == R.id.search_expanded_button) {
            WLog.sendEvent("quickSearch_input", "dotBT", "tap");
            updateSearchButtons(true);
        } else if (id == R.id.url_bar_menu_wrapper) {
            if (mMenuPopup != null) {
                mMenuPopup.show(mUrlBarMenuWrapper, false);
            }
            WLog.sendEvent("quickSearch_webview", "menuInLocationBarBT", "tap");
        } else if (id == R.id.nav_back) {
            if (mCurrentTab != null && mCurrentTab.canGoBack()) {
                mCurrentTab.goBack();
                updateNavButtons();
            }
        } else if (id == R.id.nav_forward) {
            if (mCurrentTab != null && mCurrentTab.canGoForward()) {
                mCurrentTab.goForward();
                updateNavButtons();
            }
        }
    }

    @Override
    public void onTabPrepared() {
        // Hidden at once; the tab hand-over runs 10 ms later on mHandler.
        mRootView.setVisibility(View.GONE);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The pending tab must be adopted before closeTab, which returns at once when
                // mCurrentTab is null. closeTab(false, false) keeps the tab alive, and the
                // manager's pending tab is cleared only afterwards.
                mCurrentTab = QuickSearchTabManager.sInstance.mPendingTab;
                closeTab(false, false);
                QuickSearchTabManager.sInstance.clearPendingTab();
            }
        }, 10);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        m0 = true;
        // Nothing is set up when there is no tab.
        if (mCurrentTab == null) return;

        Profile profile = mCurrentTab.getProfile().b();
        mLocationBar.setProfile(profile);
        mLocationBar.initialize();
        SearchShortcutManager.sInstance.addCallback(new QuickSearchShortcutCallback(this));
        loadUrl(mOpenUrl, mReferrerUrl, mReferrerPolicy, mHttpHeader);
        // Set after loadUrl, which clears it, so from here on the download observer may close the
        // panel.
        mLoadPending = true;

        // On the new-tab URL the bar takes focus; otherwise the page is shown with the URL bar
        // unfocused.
        if (isNewTabUrl()) {
            updateLocationBar(true);
        } else {
            mLocationBar.refreshStatus();
            mLocationBar.refreshUrl();
            setUrlBarFocused(false);
            updateNavButtons();
        }

        ProgressBarUtils.attach(mControlContainer, mToolbarProgress, mLeftButtonGroup);
        ThemeColorProvider themeColorProvider = ((ChromeActivity) getActivity()).n1.V;
        LoadProgressBar progressBar = mToolbarProgress;
        if (themeColorProvider != null) {
            themeColorProvider.refresh();
        } else {
            Resources resources = AppContextHolder.sContext.getResources();
            TabImpl tab = mCurrentTab;
            int colorRes = tab != null && tab.isIncognito() ? R.color.incognito_primary_color : R.color.default_primary_color;
            resources.getColor(AppContextHolder.sContext.getResources().getColor(colorRes));
        }
        boolean incognito = mCurrentTab.isIncognito();
        progressBar.updateColors();
        mToolbarProgress.updateVisibility();
        mRootView.requestLayout();
    }

    @Override
    public void setSearchAreaFullHeight(boolean fullHeight) {
        // Has no effect on API level 24 and below.
        if (Build.VERSION.SDK_INT <= 24) return;

        if (getActivity() == null || getActivity().getWindow() == null) return;

        LinearLayout.LayoutParams params;
        if (fullHeight) {
            // The result area is shrunk by the keyboard height. A measured height of 1600 px with
            // a 700 px keyboard gives 900 px.
            int keyboardHeight =
                    MetricsRecorder.sInstance.getKeyboardHeight(getActivity().getWindow().getDecorView()
                            .getRootView());
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    mOmniboxResultView.getMeasuredHeight() - keyboardHeight);
        } else {
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mOmniboxResultView.setLayoutParams(params);
    }

    @Override
    public void updateCapturedView(float panelTop) {
        // The captured view is shown only while the page is visible (results hidden) and a
        // snapshot was accepted; otherwise it is hidden.
        if (isResultsHidden() && mSnapshot != null) {
            // Shows the captured page at the position of the web content.
            mCapturedView.setImageBitmap(mSnapshot);
            mCapturedView.setVisibility(View.VISIBLE);
            int[] contentViewTop = new int[2];
            int[] rootViewTop = new int[2];
            mRootView.getLocationOnScreen(rootViewTop);
            mContentSurfaceView.getLocationOnScreen(contentViewTop);
            // Aligns the captured bitmap with the web content. With the root at y 200 and the
            // content at y 340 on screen, the image moves down 140 px.
            mCapturedView.setTranslationY(contentViewTop[1] - rootViewTop[1]);
        } else {
            mCapturedView.setVisibility(View.GONE);
        }
    }

    @Override
    public void captureSnapshot() {
        mPageShown = true;
        // Raised even when no capture is requested below, so any reply still in flight is treated
        // as stale.
        mSnapshotRequestCount++;

        // A capture is only requested while the web page itself is showing (results hidden) and
        // none of the tab's s(), U, x() and s0() checks holds.
        if (mCurrentTab != null && !mCurrentTab.isLoading()
                && !mCurrentTab.U && !mCurrentTab.x()
                && !mCurrentTab.s0() && isResultsHidden()) {
            SnapshotCallback snapshotCallback = new SnapshotCallback(mSnapshotRequestCount);

            ContentView view = (ContentView) mCurrentTab.d();
            // Scroll offsets and container size are multiplied by mScale, which stays 1.0 in this
            // class. With a vertical offset of 300 and a 1080 by 1500 container, the requested
            // region is (0, 300, 1080, 1500).
            int srcX = (int) (view.computeHorizontalScrollOffset() * mScale);
            int srcY = (int) (view.computeVerticalScrollOffset() * mScale);
            int srcWidth = (int) (mContainerView.getWidth() * mScale);
            int srcHeight = (int) (mContainerView.getHeight() * mScale);
            mCurrentTab.a().a(srcX, srcY, srcWidth, srcHeight, snapshotCallback);
        }
        if (MetricsRecorder.sInstance.isKeyboardShowing(getContext(), mUrlBar)) {
            MetricsRecorder.sInstance.hideKeyboard(mUrlBar);
        }
    }

    public final void clearSnapshot() {
        if (mSnapshot != null) {
            mSnapshot.recycle();
            mSnapshot = null;
        }
        mCapturedView.setImageBitmap(null);
        mCapturedView.setVisibility(View.GONE);
    }

    @Override
    public void onSwipeClose() {
        clearSnapshot();
        WLog.sendEvent(getTrackingPage(), "closeBT", "swipe");
    }

    @Override
    public void onTapClose() {
        clearSnapshot();
        moveToNewTab(true);
    }

    @Override
    public boolean canDrag(float startY) {
        // Dragging is only allowed while the page is showing.
        return isResultsHidden();
    }

    @Override
    public void onSnapshotRemoved() {
        if (getActivity() == null) return;
        clearSnapshot();
    }

    /** Told when the panel's URL bar gains or loses focus (the quick search manager's listeners). */
    public final List<org.chromium.chrome.browser.omnibox.UrlFocusChangeListener> mUrlFocusListeners =
            new java.util.ArrayList<>();

    public void addUrlFocusChangeListener(
            org.chromium.chrome.browser.omnibox.UrlFocusChangeListener listener) {
        mUrlFocusListeners.add(listener);
    }

    public void removeUrlFocusChangeListener(
            org.chromium.chrome.browser.omnibox.UrlFocusChangeListener listener) {
        mUrlFocusListeners.remove(listener);
    }

    /** The panel's controls hide while its own page is fullscreen. */
    public void onEnterFullscreen(Tab tab,
            org.chromium.chrome.browser.fullscreen.FullscreenOptions options) {
        if (tab != mCurrentTab || mControlContainer == null) return;
        mControlContainer.setVisibility(View.GONE);
    }

    public void onExitFullscreen(Tab tab) {
        if (tab != mCurrentTab || mControlContainer == null) return;
        mControlContainer.setVisibility(View.VISIBLE);
    }

    /** A code search (request 12, startCodeSearch) hands back the scanned URL: the panel opens it. */
    public boolean handleActivityResult(String data, int requestCode) {
        if (requestCode != 12 || mCurrentTab == null || TextUtils.isEmpty(data)) return false;
        loadUrl(data, null, 0, null);
        return true;
    }

    /** The panel's window answers its permission requests itself, so none waits for a result here. */
    public boolean handleRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }

    /** With the keyboard up the result area leaves it room; without, it takes the full height. */
    public void updateKeyboardHeight(int height) {
        if (mOmniboxResultView == null) return;
        setSearchAreaFullHeight(height > 0);
    }

    /** The compositor's surface changed (a new size): the page view takes its saved height again. */
    public void onSurfaceChanged() {
        if (mContentSurfaceView == null) return;
        restoreHeight();
    }

    /** Whether the panel's view shows (a new panel stays invisible until it is shown). */
    public boolean isShowing() {
        return mRootView != null && mRootView.getVisibility() == View.VISIBLE;
    }
}
