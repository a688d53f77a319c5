/*
 * Runs the quick search panel: it inflates a toolbar with a location bar, search buttons and an
 * omnibox result area above a surface that shows a tab attached through
 * QuickSearchTabLifeTimeHandler, and it switches between the result area and the web page as the
 * URL bar gains or loses focus. onCreateView attaches the tab and registers mTabObserver,
 * onActivityCreated loads the requested URL, and onDestroyView, onShowComplete or closeTab let the
 * tab go again. The observer keeps the location bar and nav buttons in step with loads. Shared
 * fields such as mCurrentTab, mHiddenUntilReady and mSnapshotRequestCount tie these paths
 * together, and many methods return early while mCurrentTab is null. Snapshots, the captured view
 * and the voice-button width transition serve dragging and closing the panel.
 */
package com.naver.whale.quicksearch;

import android.Manifest;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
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

import com.naver.whale.instantpanel.BackPressable;
import com.naver.whale.instantpanel.InstantFragment;
import com.naver.whale.instantpanel.PanelStateObserver;
import com.naver.whale.log.WLog;
import com.naver.whale.omnibox.LocationBarPhoneWhale;
import com.naver.whale.omnibox.UrlBarWhale;
import com.naver.whale.webview.ContentSurfaceViewHolder;
import com.naver.whale.webview.FloatingTab;

import gen.base_module.R;

import java.util.List;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkBridge;
import org.chromium.chrome.browser.omnibox.UrlFocusChangeListener;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tabmodel.TabCreator;
import org.chromium.chrome.browser.widget.TintedImageButton;
import org.chromium.components.embedder_support.util.UrlUtilities;
import org.chromium.components.url_formatter.UrlFormatter;
import org.chromium.chrome.browser.contextualsearch.ContextualSearchRequest;
import org.chromium.content_public.browser.ContentBitmapCallback;
import org.chromium.content_public.browser.NavigationHistory;
import org.chromium.content_public.browser.WebContents;
import org.chromium.content_public.common.Referrer;
import org.chromium.components.embedder_support.view.ContentView;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.ui.KeyboardVisibilityDelegate;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.permissions.PermissionCallback;
import org.chromium.url.GURL;

import unnamed.Logger2;
import unnamed.ThemeColors;

/**
 * The fragment containing content for the quick search panel.
 */
public class QuickSearchMainFragment extends InstantFragment
        implements View.OnClickListener, BackPressable, PanelStateObserver {
    /**
     * Not set in this class; onDestroyView destroys and clears it when it is set.
     */
    public BookmarkBridge mBookmarkBridge;

    /**
     * Taken from the panel's tab in onActivityCreated and cleared in onDestroyView.
     */
    public Profile mProfile;

    /**
     * Root inflated from quick_search_main. A fresh creation leaves it INVISIBLE, onStart or
     * showDeferredView make it VISIBLE, and onTabPrepared sets it GONE.
     */
    public View mRootView;
    public View mContainerView;
    public LocationBarPhoneWhale mLocationBar;
    public UrlBarWhale mUrlBar;
    /**
     * Fades with onTransitionProgress and hides while the panel's own page is fullscreen.
     */
    public ViewGroup mControlContainer;
    public View mLeftButtonGroup;
    public TintedImageButton mVoiceSearchButton;
    public TintedImageButton mImageSearchButton;
    public TintedImageButton mExpandedButton;
    public TintedImageButton mBackButton;
    public TextView mCancelButton;
    /**
     * Shows mSnapshot at the web content's position while the page is shown (see
     * updateCapturedView).
     */
    public ImageView mCapturedView;
    public View mUrlBarMenuWrapper;
    public TintedImageButton mExtraMenuButton;
    public ContentSurfaceViewHolder mContentSurfaceView;
    /**
     * Its visibility is the switch between results and page: GONE means the web page shows
     * (isResultsHidden), VISIBLE means the omnibox results show.
     */
    public View mOmniboxResultView;
    /**
     * Created only on tablet windows in onCreateView and left null otherwise, together with the
     * two nav buttons below.
     */
    public View mNavControlView;
    public TintedImageButton mNavBackButton;
    public TintedImageButton mNavForwardButton;
    /**
     * Bubble whose positive button moves the page to a browser tab and whose negative button
     * dismisses it.
     */
    public PopupWindow mBubblePopup;

    /**
     * Cancelled and cleared by updateSearchButtons and onPause; while it runs, onClick ignores
     * every click.
     */
    public AnimatorSet mAnimatorSet;

    // Saved button size and margin for transition.
    public int mSavedWidth;
    /**
     * Filled by saveButtonLayout and read by setVoiceButtonWidth.
     */
    public int mSavedRightMargin;

    /**
     * Read and written only through the Property built in the constructor.
     */
    public float mTransitionProgress = 0.0F;
    /**
     * loadUrl sets it false, and onActivityCreated sets it true right after its own loadUrl call.
     */
    public boolean mLoadPending;
    /**
     * The panel's tab. It is null before the attach and after any release, and mTabObserver is
     * registered on it while it is held.
     */
    public FloatingTab mCurrentTab;
    public WindowAndroid mWindowAndroid;
    /**
     * These four come from the newInstance arguments, are read in onCreateView and are passed to
     * loadUrl in onActivityCreated.
     */
    public String mOpenUrl;
    public String mReferrerUrl;
    public int mReferrerPolicy;
    public String mHttpHeader;
    /**
     * True from captureSnapshot until onPageHidden; a snapshot reply is kept only while it is
     * true.
     */
    public boolean mPageShown;
    /**
     * Keeps the panel hidden and the URL bar unfocused until the panel is shown.
     */
    public boolean mHiddenUntilReady;
    public boolean mDismissing;
    /**
     * restoreHeight copies this into the surface's layout height; -1 equals
     * ViewGroup.LayoutParams.MATCH_PARENT, so by default the surface fills its parent.
     */
    public int mSavedHeight = -1;
    public boolean mPendingTabSwitch;
    /**
     * Raised on every captureSnapshot call; a SnapshotCallback keeps its bitmap only when its id
     * still equals this count.
     */
    public int mSnapshotRequestCount = 0;
    /**
     * Written on voice and image clicks, stored under "last_url_focused" by onSaveInstanceState
     * and read back in onCreateView.
     */
    public boolean mUrlBarFocused = false;

    /**
     * Set only by request mode 16 in onCreateView.
     */
    public boolean mReopenOnDownload = false;
    /**
     * The listener that request mode 15 wraps, normally the LocationBarListener set just before.
     */
    public View.OnFocusChangeListener mPreviousFocusListener;
    /**
     * True only while updateLocationBar moves focus, so setUrlBarFocused does not log that change
     * as a tap.
     */
    public boolean mCollapsing = false;
    /**
     * Factor on the scroll offsets and container size in captureSnapshot; at 1.0 the rectangle is
     * in view pixels.
     */
    public float mScale = 1.0F;
    /**
     * Bound to the looper of the thread that constructs the fragment; it runs mRefreshTask and the
     * onTabPrepared delay.
     */
    public Handler mHandler = new Handler();
    public Bitmap mSnapshot;

    /**
     * Posted 500 ms after onStart and after each load stop, and removed in onStop and
     * onShowComplete.
     */
    public Runnable mRefreshTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentTab != null && !mDismissing && !mPendingTabSwitch) {
                DeviceFormFactor.isWindowOnTablet(mWindowAndroid);
            }
        }
    };

    /**
     * Every callback ignores tabs other than mCurrentTab, except onContentChanged, which checks
     * only the panel tab's history.
     */
    public EmptyTabObserver mTabObserver = new EmptyTabObserver() {
        @Override
        public void onContentChanged(Tab tab) {
            // Acts only when the panel tab sits on its first entry and that entry is the new tab
            // page; it then focuses the bar and empties it.
            if (!isNewTabEntry()) return;

            updateLocationBar(true);
            mUrlBar.setText("");
        }

        @Override
        public void onLoadStopped(Tab tab, boolean isLoading) {
            if (mCurrentTab != tab) return;

            refreshLocationBar();
            // Each load stop posts another delayed run without removing the earlier ones.
            mHandler.postDelayed(mRefreshTask, 500);
        }

        @Override
        public void onLoadStarted(Tab tab, boolean toDifferentDocument) {
            // A load begins in the panel's tab: the bar gives up its focus and the page shows.
            if (mCurrentTab != tab) return;

            updateLocationBar(false);
        }

        @Override
        public void onPageLoadStarted(Tab tab, GURL url) {
            // Native pages do not refresh the location bar.
            if (mCurrentTab != tab || tab.isNativePage()) return;

            refreshLocationBar();
        }

        @Override
        public void onPageLoadFailed(Tab tab, int errorCode) {
            if (mCurrentTab != tab) return;

            refreshLocationBar();
        }

        @Override
        public void onPageLoadFinished(Tab tab, GURL url) {
            // The history has changed once a load finishes, so the back and forward buttons are
            // refreshed as well.
            if (mCurrentTab != tab) return;

            refreshLocationBar();
            updateNavButtons();
        }
    };

    /** Shows the panel tab's URL in the location bar. */
    public final void refreshLocationBar() {
        if (mCurrentTab == null || mLocationBar == null) return;
        // Passes the tab's URL spec with a null second argument.
        mLocationBar.handleUrlChange(mCurrentTab.getUrl().getSpec(), null);
    }

    public QuickSearchMainFragment() {
        // Transition property of the search buttons; the instance is not kept.
        new Property<QuickSearchMainFragment, Float>(Float.class, "") {
            @Override
            public Float get(QuickSearchMainFragment object) {
                return object.mTransitionProgress;
            }

            @Override
            public void set(QuickSearchMainFragment object, Float value) {
                // The expanded button fades in as the voice and image buttons fade out, and the
                // voice button shrinks with setVoiceButtonWidth.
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
        /**
         * The value of mSnapshotRequestCount when the request was made.
         */
        public int mRequestId;

        public SnapshotCallback(int requestId) {
            mRequestId = requestId;
        }

        @Override
        public void a(Bitmap bitmap, int response) {
            // A null bitmap is ignored and leaves any earlier mSnapshot in place.
            if (bitmap == null) return;

            // For example, if requests 3 and 4 are both pending and reply 3 arrives while the
            // count is 4, bitmap 3 is recycled. A reply that arrives after onPageHidden is
            // recycled too.
            if (mPageShown && mRequestId == mSnapshotRequestCount) {
                mSnapshot = bitmap;
            } else {
                bitmap.recycle();
            }
        }
    }

    public void onThemeChanged(boolean colorChanged) {
        // Resets the theme background, and on tablet windows then overrides it with the same
        // tablet colors that onCreateView applies.
        mRootView.setBackgroundColor(getBackgroundColor());
        if (DeviceFormFactor.isWindowOnTablet(mWindowAndroid)) {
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
        // One tint, read from the theme's colorControlNormal, is applied to every toolbar button.
        ColorStateList tint = getTint();
        mVoiceSearchButton.setTint(tint);
        mImageSearchButton.setTint(tint);
        mExpandedButton.setTint(tint);
        mBackButton.setTint(tint);
        mExtraMenuButton.setTint(tint);
        // The nav buttons exist only on tablet windows.
        if (mNavBackButton != null) {
            mNavBackButton.setTint(tint);
        }
        if (mNavForwardButton != null) {
            mNavForwardButton.setTint(tint);
        }
    }

    /** The theme's background, behind the panel's toolbar and results. */
    public final int getBackgroundColor() {
        // Reads android.R.attr.colorBackground through ThemeColors, with white as the fallback
        // argument.
        return ThemeColors.getColorOrFallback(getContext(), android.R.attr.colorBackground, Color.WHITE);
    }

    /** The theme's tint of the toolbar buttons. */
    public final ColorStateList getTint() {
        // Reads android.R.attr.colorControlNormal through ThemeColors, with dark gray as the
        // fallback argument.
        return ColorStateList.valueOf(ThemeColors.getColorOrFallback(
                getContext(), android.R.attr.colorControlNormal, Color.DKGRAY));
    }

    /**
     * Called as transition progresses
     * @param progress Value 0 - 1 of start to end.
     */
    public void onTransitionProgress(float progress) {
        // As progress goes from 0 to 1, the control container fades out and the voice button
        // collapses.
        mControlContainer.setAlpha(1.f - progress);
        setVoiceButtonWidth(progress);
    }

    /**
     * Called when the panel is removed.
     */
    public void onDismiss() {
        // Keeps the tab attached and asks the delegate to save the last entry.
        closeTab(false, true);
    }

    /**
     * Sets width of the voice search button and its right margin.
     * @param progress Value 0 - 1 of start to end.
     */
    public final void setVoiceButtonWidth(float progress) {
        // The width shrinks first and the margin takes whatever remains. With a saved width of 48
        // and a margin of 8, progress 0.5 gives a decrease of 28, so width 20 and margin 8;
        // progress 1 gives 56, so width 0 and margin 8-(56-48)=0. saveButtonLayout must run first,
        // because both saved values start at 0.
        int paddingWidthDecrease = (int) (progress * (mSavedWidth + mSavedRightMargin));
        ViewGroup.LayoutParams params = mVoiceSearchButton.getLayoutParams();
        // The params must be MarginLayoutParams, or the cast below throws.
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
    public void saveButtonLayout() {
        // Keeps the original button size and margin for the resize animation.
        ViewGroup.LayoutParams params = mVoiceSearchButton.getLayoutParams();
        // Snapshot of the button's current size, taken before the drag changes it.
        mSavedWidth = params.width;
        mSavedRightMargin = ((ViewGroup.MarginLayoutParams) params).rightMargin;
    }

    /**
     * Whether the visible content is scrolled to the top.
     */
    public boolean isAtTop() {
        // No tab means not at top. While the URL bar has focus the results count as at top (the
        // built location bar holds no tile grid).
        if (mCurrentTab == null) return false;

        // The tab's view is cast to ContentView. A null view counts as not at top unless the bar
        // has focus.
        View contentView = mCurrentTab.getView();
        boolean atTop = contentView != null
                && ((ContentView) contentView).computeVerticalScrollOffset() == 0;
        if (mUrlBar.hasFocus()) {
            return true;
        }
        return atTop;
    }

    /**
     * Whether the omnibox results are hidden and the web page is shown.
     */
    public final boolean isResultsHidden() {
        // GONE means the page shows, and captureSnapshot, updateCapturedView and canDrag depend on
        // that.
        return mOmniboxResultView.getVisibility() == View.GONE;
    }

    /**
     * Whether the url in the location bar is a new tab url.
     */
    public final boolean isNewTabUrl() {
        // An exact string match, so only this precise spec counts as the new tab page.
        return mCurrentTab != null && mCurrentTab.getUrl().getSpec().equals("chrome-native://newtab/");
    }

    /**
     * Whether the first navigation entry is current and is a new tab url.
     */
    public final boolean isNewTabEntry() {
        // No tab or no WebContents means false.
        if (mCurrentTab == null || mCurrentTab.getWebContents() == null) return false;

        WebContents contents = mCurrentTab.getWebContents();
        NavigationHistory entries = contents.getNavigationController().getNavigationHistory();
        // Requires history and a current index of 0. After a second page loads, the index is 1 and
        // this returns false even though entry 0 is still the new tab page.
        if (entries.getEntryCount() == 0 || entries.getCurrentEntryIndex() != 0) return false;

        // Compares the spec of the value that g() returns for entry 0.
        return entries.getEntryAtIndex(0).g().getSpec().equals("chrome-native://newtab/");
    }

    public void showDeferredView() {
        // Leaves mHiddenUntilReady set, so onShowCompletePlaceholder still does its work
        // afterwards.
        if (!mHiddenUntilReady) return;

        mRootView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when the key is consumed. With results visible off the new tab page, focus
     * drops and the page shows again. On the new tab page with text, the text is cleared. On the
     * new tab page with no text and no history, false is returned so the panel closes. In every
     * other case the key goes back in history or returns false.
     */
    public boolean handleBackKey() {
        if (mCurrentTab == null) return false;

        if (mOmniboxResultView.getVisibility() == View.VISIBLE) {
            if (!isNewTabUrl()) {
                updateLocationBar(false);
                return true;
            } else if (hasInputText()) {
                mUrlBar.setText("");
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
    public boolean onBackPressed() {
        return handleBackKey();
    }

    public static QuickSearchMainFragment newInstance(int requestMode, String openUrl,
                                                      String referrerUrl, int referrerPolicy, String httpHeader) {
        // Only non-empty strings are stored, and the referrer policy only alongside a referrer
        // URL. onCreateView reads missing strings as null and a missing policy as 0.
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
    public void setUrlBarFocused(boolean urlBarFocused) {
        // While the panel is held hidden, a gain of focus is dropped completely and no listener
        // hears of it.
        if (urlBarFocused && mHiddenUntilReady) return;
        // Iterates over a copy so a listener can remove itself during the callback without a
        // ConcurrentModificationException.
        for (UrlFocusChangeListener listener : new java.util.ArrayList<>(mUrlFocusListeners)) {
            listener.onUrlFocusChange(urlBarFocused);
        }

        if (getActivity() != null) {
            // Pans while typing and resizes otherwise.
            getActivity().getWindow().setSoftInputMode(urlBarFocused
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Without a tab, only the listeners and the soft input mode are updated.
        if (mCurrentTab == null) return;

        if (urlBarFocused && !mCollapsing) {
            WLog.sendEvent("quickSearch_webview", "addressArea", "tap");
        }
        // Focus shows the results. Losing focus shows the page when setResultsVisible allows it.
        setResultsVisible(!urlBarFocused);
        updateSearchButtons(true);
        mUrlBarMenuWrapper.setVisibility(urlBarFocused ? View.GONE : View.VISIBLE);
        // Nav controls hide while typing; updateNavButtons brings them back.
        if (urlBarFocused && mNavControlView != null) {
            mNavControlView.setVisibility(View.GONE);
        }
    }

    /**
     * Needs an attached activity for the input method lookup.
     */
    public final void updateSearchButtons(boolean anim) {
        boolean acceptingText = ((InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText();
        // The reset path runs when anim is true, when the bar is empty or when the input method
        // accepts no text. Otherwise, for example with "abc" typed and the keyboard accepting,
        // only back or cancel is shown and the search buttons are left as they are.
        if (anim || !hasInputText() || !acceptingText) {
            if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
                mAnimatorSet.cancel();
            }
            mAnimatorSet = null;
            mImageSearchButton.setVisibility(View.VISIBLE);
            mExpandedButton.setVisibility(View.GONE);
            // Reads as "page shown, or (new tab page or entry) with empty text", because && binds
            // tighter than ||; in that case back and cancel hide.
            if (mOmniboxResultView.getVisibility() == View.GONE
                    || (isNewTabUrl() || isNewTabEntry()) && !hasInputText()) {
                mBackButton.setVisibility(View.GONE);
                mCancelButton.setVisibility(View.GONE);
            } else if (DeviceFormFactor.isWindowOnTablet(mWindowAndroid)) {
                mCancelButton.setVisibility(View.VISIBLE);
            } else {
                mBackButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (DeviceFormFactor.isWindowOnTablet(mWindowAndroid)) {
                mCancelButton.setVisibility(View.VISIBLE);
            } else {
                mBackButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void updateLocationBar(boolean focus) {
        if(mLocationBar == null) return;
        // Only when the bar already had focus and focus is requested again is the keyboard shown
        // explicitly, because such a request changes no focus.
        boolean hadFocus = mUrlBar.hasFocus();
        // Raised around the focus change so the focus listener chain does not log a tap.
        mCollapsing = true;
        if (focus) {
            mUrlBar.requestFocus();
        } else {
            mUrlBar.clearFocus();
        }
        mCollapsing = false;

        if (hadFocus && focus) {
            KeyboardVisibilityDelegate.getInstance().showKeyboard(mUrlBar);
        }
    }

    public int getContentHeight() {
        // 0 before the view exists.
        return mRootView != null ? mRootView.getHeight() : 0;
    }

    public boolean isFullscreenAllowed() {
        return true;
    }

    @Override
    public void onPanelHidden() {
    }

    public void onPanelScroll(boolean show) {
    }

    @Override
    public void onPanelShown() {
    }

    public void onPageHidden() {
        // Later snapshot replies are recycled from now on.
        mPageShown = false;
    }

    public void hideKeyboard() {
        // Also holds the panel hidden, so focus stays off until onShowCompletePlaceholder.
        mHiddenUntilReady = true;
        KeyboardVisibilityDelegate.getInstance().hideKeyboard(mUrlBar);
    }

    public void onShowCompletePlaceholder() {
        if (!mHiddenUntilReady) return;

        // Cleared first because setUrlBarFocused ignores focus while the flag is set. On the new
        // tab page the focused UI state is applied; otherwise the bar is refreshed and the
        // unfocused state is applied.
        mHiddenUntilReady = false;
        if (isNewTabUrl()) {
            setUrlBarFocused(true);
        } else {
            refreshLocationBar();
            setUrlBarFocused(false);
        }
    }

    /**
     * Copies the panel page into a browser tab: a new tab with the same URL and title, for the
     * same incognito mode, parented to the activity tab. The panel then lets its own tab go, after
     * which the methods that guard on mCurrentTab do nothing. Needs mCurrentTab to be non-null,
     * since it is dereferenced before any check.
     */
    public void onShowComplete() {
        if (getActivity() == null) return;
        TabCreator builder =
                ((ChromeActivity) getActivity()).getTabCreator(mCurrentTab.isIncognito());
        if (builder == null) return;

        String title = mCurrentTab.getTitle();
        Tab tab = builder.createNewTab(new LoadUrlParams(mCurrentTab.getUrl(), 0),
                0, getActivity() instanceof ChromeActivity
                        ? ((ChromeActivity) getActivity()).getActivityTab() : null);
        if (tab instanceof TabImpl) {
            ((TabImpl) tab).setTitle(title);
        }
        // The observer is removed before the reference is cleared so the tab no longer calls back
        // into this fragment.
        mHandler.removeCallbacks(mRefreshTask);
        mCurrentTab.setContentVisible(false);
        mCurrentTab.detachSurfaceHolder();
        mCurrentTab.removeObserver(mTabObserver);
        mCurrentTab = null;
    }

    public static void startVoiceSearch(Activity activity, WindowAndroid window) {
        // Asks for RECORD_AUDIO only when the window lacks it. On an empty or denied result the
        // callback returns.
        if (!window.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            window.requestPermissions(
                    new String[] {Manifest.permission.RECORD_AUDIO},
                    new PermissionCallback() {
                        @Override
                        public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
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
        // Request code 12 is the one that handleActivityResult matches. The anim_code_search_enter
        // and no_anim resources are used as the transition.
        Intent intent = new Intent(activity, CodeSearchActivity.class);
        activity.startActivityForResult(intent, 12);
        activity.overridePendingTransition(R.anim.anim_code_search_enter, R.anim.no_anim);
    }

    public static void startCameraSearch(final Activity activity, WindowAndroid window) {
        // Starts the code search at once when CAMERA is granted, or after a grant. An empty or
        // denied result does nothing.
        if (window.hasPermission(Manifest.permission.CAMERA)) {
            startCodeSearch(activity);
        } else {
            window.requestPermissions(
                    new String[] {Manifest.permission.CAMERA},
                    new PermissionCallback() {
                        @Override
                        public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
                            if (grantResults.length >= 1
                                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                startCodeSearch(activity);
                            }
                        }
                    });
        }
    }

    public void loadUrl(String openUrl, String referrerUrl, int referrerPolicy, String httpHeader) {
        // An empty URL returns before mLoadPending is touched. mCurrentTab must be non-null past
        // this point.
        if (TextUtils.isEmpty(openUrl)) return;

        LoadUrlParams loadUrlParams = new LoadUrlParams(openUrl, 0);
        // The referrer and verbatim headers are set only when non-empty; the transition type is 0.
        if (!TextUtils.isEmpty(referrerUrl)) {
            loadUrlParams.setReferrer(new Referrer(referrerUrl, referrerPolicy));
        }
        if (!TextUtils.isEmpty(httpHeader)) {
            loadUrlParams.setVerbatimHeaders(httpHeader);
        }
        mCurrentTab.loadUrl(loadUrlParams);
        mLoadPending = false;
    }

    public final void updateNavButtons() {
        // The whole bar hides when it was never created, when there is no tab, when results show
        // or when neither direction has history.
        if (mNavControlView == null || mCurrentTab == null
                || mOmniboxResultView.getVisibility() == View.VISIBLE
                || (!mCurrentTab.canGoBack() && !mCurrentTab.canGoForward())) {
            if (mNavControlView != null) {
                mNavControlView.setVisibility(View.GONE);
            }
            return;
        }

        // Each button follows its own direction, and either one makes the container visible. For
        // example, back-only history shows the container and the back button and hides the forward
        // button.
        if (mCurrentTab.canGoBack()) {
            mNavControlView.setVisibility(View.VISIBLE);
            mNavBackButton.setVisibility(View.VISIBLE);
        } else {
            mNavBackButton.setVisibility(View.GONE);
        }

        boolean hasForwardEntries = mCurrentTab.canGoForward();
        if (hasForwardEntries) {
            mNavControlView.setVisibility(View.VISIBLE);
            mNavForwardButton.setVisibility(View.VISIBLE);
        } else {
            mNavForwardButton.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false so the fragment machinery adds the view itself.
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
        mRootView.setBackgroundColor(getBackgroundColor());

        // Any exception here is logged and null is returned. If the attach itself fails,
        // mCurrentTab stays null, onStart then removes the fragment and onActivityCreated returns
        // early.
        try {
            ChromeActivity activity = ((ChromeActivity) getActivity());
            mWindowAndroid = activity.getWindowAndroid();
            mContentSurfaceView = (ContentSurfaceViewHolder) mRootView.findViewById(R.id.content);
            mContentSurfaceView.attachToActivity(activity, false);
            // The incognito mode follows the activity's current tab model.
            mCurrentTab = QuickSearchTabLifeTimeHandler.getInstance().attachTab(activity,
                    mContentSurfaceView.windowAndroid, activity.getCurrentTabModel().isIncognito());
            mCurrentTab.setSurfaceHolder(mContentSurfaceView);

            mCurrentTab.addObserver(mTabObserver);
        } catch (Exception e) {
            Logger2.sInstance.logException(e);
            return null;
        }

        class LocationBarListener implements View.OnFocusChangeListener, TextView.OnEditorActionListener {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The location bar hears first, then the panel UI, then the search buttons.
                mLocationBar.onUrlFocusChanged(hasFocus);
                setUrlBarFocused(hasFocus);
                onUrlFocusChanged(hasFocus);
            }

            /** Enter in the URL bar opens the typed URL, or a search for the typed text, in the panel's tab. */
            @Override
            public boolean onEditorAction(TextView view, int actionId, android.view.KeyEvent event) {
                String text = view.getText().toString().trim();
                if (mCurrentTab == null || text.isEmpty()) return false;
                // URL-like text is fixed up into a URL; other text becomes a search URL built for
                // the tab's profile. For example, "example.com" loads as a URL, while "weather
                // today" loads as a search.
                String url = UrlUtilities.isUrlLike(text) ? UrlFormatter.fixupUrl(text).getSpec()
                        : new ContextualSearchRequest(mCurrentTab.getProfile(), text, null, null,
                                false, null, null).getSearchUrl();
                loadUrl(url, null, 0, null);
                return true;
            }

            public void onUrlFocusChanged(boolean hasFocus) {
                updateSearchButtons(false);
            }

            public void onCloseRequested() {
                // Closes only on the new tab page while results are visible.
                if (isNewTabUrl()
                        && mOmniboxResultView.getVisibility() == View.VISIBLE) {
                    WLog.sendEvent("quickSearch_webview", "closeBT", "key");
                    closeTab(false, true);
                }
            }

            public void onStopOrReload() {
                // The same action stops a load in progress or reloads otherwise.
                if (mCurrentTab.isLoading()) {
                    mCurrentTab.stopLoading();
                } else {
                    WLog.sendEvent("quickSearch_webview", "reloadBT", "tap");
                    mCurrentTab.reload();
                }
            }

            public void onEditingFinished() {
            }

            public String getPageName(boolean isUrlFocused) {
                return isUrlFocused ? "quickSearch_input" : "quickSearch";
            }
        }

        mLocationBar = (LocationBarPhoneWhale) mRootView.findViewById(R.id.location_bar);
        LocationBarListener locationBarListener = new LocationBarListener();
        // The URL bar is looked up inside the location bar, and the one listener serves both focus
        // and editor actions.
        mUrlBar = (UrlBarWhale) mLocationBar.findViewById(R.id.url_bar);
        mUrlBar.setOnFocusChangeListener(locationBarListener);
        mUrlBar.setOnEditorActionListener(locationBarListener);
        // The bar's data is the panel's tab (what the other version's toolbar data provider gave).
        mUrlBar.setDelegate(new org.chromium.chrome.browser.omnibox.UrlBar.UrlBarDelegate() {
            @Override
            public Tab getTab() {
                return mCurrentTab;
            }

            @Override
            public void setUrlTextShown(boolean shown) {}
        });
        mUrlBar.barType = 1;
        mVoiceSearchButton.setOnClickListener(this);
        mImageSearchButton.setOnClickListener(this);
        mExpandedButton.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
        mCancelButton.setOnClickListener(this);
        mUrlBarMenuWrapper.setOnClickListener(this);
        // The extra menu button takes neither taps nor focus, so taps in that area go to the
        // wrapper's listener.
        mExtraMenuButton.setClickable(false);
        mExtraMenuButton.setFocusable(false);

        Activity activity = getActivity();
        mBubblePopup = new PopupWindow(activity, null, android.R.attr.textSelectHandleWindowStyle);
        mBubblePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mBubblePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bubble fills the width, wraps its height and accepts outside touches.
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
            // Mode 11 starts a voice search, 12 a camera code search, 15 holds the panel hidden
            // with focus blocked, and 16 sets mReopenOnDownload; other modes do nothing.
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
                    // Until the panel shows, a focus the bar gains is given up again.
                    mUrlBar.setOnFocusChangeListener((view, hasFocus) -> {
                        if (hasFocus && mHiddenUntilReady) {
                            view.clearFocus();
                        } else {
                            // Every other focus event reaches the wrapped listener unchanged.
                            mPreviousFocusListener.onFocusChange(view, hasFocus);
                        }
                    });
                    break;
                case 16:
                    mReopenOnDownload = true;
                    break;
            }

            mOpenUrl = arguments.getString("open_url");
            mReferrerUrl = arguments.getString("referrer_url");
            // A missing policy reads as 0.
            mReferrerPolicy = arguments.getInt("referrer_policy", 0);
            mHttpHeader = arguments.getString("http_header");
        }

        // The nav-control stub and the nav buttons exist only when this check passes. This is why
        // updateTint, updateNavButtons and onDestroyView test them for null.
        if (DeviceFormFactor.isWindowOnTablet(mWindowAndroid)) {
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
            // Runs while the stub is GONE and applies the tab's current history.
            updateNavButtons();

            mRootView.setBackgroundColor(ContextCompat.getColor(
                    getContext(), R.color.instant_bg_color));
            mLocationBar.setBackground(
                    getContext().getDrawable(R.drawable.whale_toolbar_tablet_background));
            mOmniboxResultView.setBackgroundColor(ContextCompat.getColor(
                    getContext(), R.color.whale_toolbar_background_color));
        }

        if (savedInstanceState == null) {
            // A fresh creation starts invisible until onStart or showDeferredView. A restore keeps
            // the root visible and restores only mUrlBarFocused.
            mRootView.setVisibility(View.INVISIBLE);
        } else if (savedInstanceState.containsKey("last_url_focused")) {
            mUrlBarFocused = savedInstanceState.getBoolean("last_url_focused");
        }

        updateTint();
        WLog.logScreen("quickSearch");
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden before the tab goes. The tab's observer is released before
        // mCurrentTab is cleared.
        super.onDestroyView();
        if (KeyboardVisibilityDelegate.getInstance().isKeyboardShowing(getContext(), mUrlBar)) {
            KeyboardVisibilityDelegate.getInstance().hideKeyboard(mUrlBar);
        }
        if (mCurrentTab != null) {
            mCurrentTab.setContentVisible(false);
            mCurrentTab.detachSurfaceHolder();
            mCurrentTab.removeObserver(mTabObserver);
            mCurrentTab = null;
        }

        // Releases everything the location bar holds.
        mLocationBar.destroy();

        if (mBookmarkBridge != null) {
            mBookmarkBridge.destroy();
            mBookmarkBridge = null;
        }
        mProfile = null;
    }

    public final void moveToNewTab(boolean swiped) {
        // Only a live tab moves: the bubble closes, onShowComplete hands the page to a browser
        // tab, and the panel asks to be dismissed with its last entry saved.
        if (mCurrentTab != null && !mCurrentTab.isDestroyed()) {
            WLog.sendEvent("quickSearch_webview", "moveTab", swiped ? "swipe" : "tap");
            mBubblePopup.dismiss();
            // The page moves to a browser tab of its own and the panel closes.
            onShowComplete();
            if (panelDelegate != null) {
                panelDelegate.onPanelDismissRequested(true);
            }
        }
    }

    public boolean closeTab(boolean destroyTab, boolean saveLastEntry) {
        // Returns false without a tab. The keyboard hides first. destroyTab only detaches the tab
        // and clears the reference, and the delegate is asked to dismiss in either case.
        if (mCurrentTab == null) return false;

        KeyboardVisibilityDelegate.getInstance().hideKeyboard(mUrlBar);
        if (destroyTab) {
            mCurrentTab.setContentVisible(false);
            mCurrentTab.detachSurfaceHolder();
            mCurrentTab.removeObserver(mTabObserver);
            mCurrentTab = null;
        }
        if (panelDelegate != null) {
            panelDelegate.onPanelDismissRequested(saveLastEntry);
        }
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops the pending refresh and takes focus off the bar.
        mHandler.removeCallbacks(mRefreshTask);
        updateLocationBar(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Catches up on URL and theme changes made while paused.
        refreshLocationBar();
        updateTint();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a tab, a fragment transaction removing this fragment is committed. An
        // IllegalStateException from the commit is only logged.
        if (mCurrentTab == null) {
            // No tab is available for this fragment.
            try {
                getParentFragmentManager().beginTransaction().remove(this).commit();
            } catch (IllegalStateException e) {
                Logger2.sInstance.logException(e);
            }
        } else {
            // The root becomes visible unless the panel is held hidden. If it is held hidden or
            // already visible, the new tab page gets focus instead, and the mode-15 listener
            // clears that focus again while the panel is held hidden.
            mHandler.postDelayed(mRefreshTask, 500);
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
        // A running animation is cancelled so it does not run on while paused.
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
        mAnimatorSet = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the focus flag is saved.
        outState.putBoolean("last_url_focused", mUrlBarFocused);
    }

    public void setResultsVisible(boolean showWebPage) {
        // The page can show only when a tab exists and its URL is not an internal scheme;
        // otherwise the results show. Either branch dereferences mCurrentTab.
        boolean canShowPage = mCurrentTab != null
                && !UrlUtilities.isInternalScheme(mCurrentTab.getUrl().getSpec());
        if (showWebPage && canShowPage) {
            // A screen is logged only when the visible area actually switches.
            if (mOmniboxResultView.getVisibility() != View.GONE) {
                WLog.logScreen("quickSearch_webview");
            }
            mCurrentTab.setContentVisible(true);
            mOmniboxResultView.setVisibility(View.GONE);
            restoreHeight();
        } else {
            if (mOmniboxResultView.getVisibility() != View.VISIBLE) {
                WLog.logScreen("quickSearch");
            }
            mCurrentTab.setContentVisible(false);
            mOmniboxResultView.setVisibility(View.VISIBLE);
        }
    }

    public void restoreHeight() {
        ViewGroup.LayoutParams params = mContentSurfaceView.getLayoutParams();
        // Skips the layout pass when the height already matches.
        if (params.height == mSavedHeight) return;

        params.height = mSavedHeight;
        mContentSurfaceView.requestLayout();
    }

    public final String getTrackingPage() {
        // The focused bar reports input or results; the unfocused bar reports results on the new
        // tab page and the web page elsewhere.
        if (mLocationBar.hasFocus()) {
            return hasInputText() ? "quickSearch_input" : "quickSearch";
        } else {
            return isNewTabUrl() ? "quickSearch" : "quickSearch_webview";
        }
    }

    @Override
    public void onClick(View clickedView) {
        // Clicks are ignored while the search-button animation runs.
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) return;

        int id = clickedView.getId();
        if (id == R.id.search_voice_button) {
            // Records the focus state before leaving, which onSaveInstanceState stores.
            mUrlBarFocused = mLocationBar.hasFocus();
            startVoiceSearch(getActivity(), mWindowAndroid);
            WLog.sendEvent(getTrackingPage(), "voiceSearch", "tap");
        } else if (id == R.id.search_image_button) {
            mUrlBarFocused = mLocationBar.hasFocus();
            startCameraSearch(getActivity(), mWindowAndroid);
            WLog.sendEvent(getTrackingPage(), "imageSearch", "tap");
        } else if (id == R.id.bubble_positive_button) {
            moveToNewTab(false);
        } else if (id == R.id.bubble_negative_button) {
            mBubblePopup.dismiss();
        } else if (id == R.id.back_button || id == R.id.cancel_button) {
            WLog.sendEvent(getTrackingPage(), "cancelBT", "tap");
            // Off the new tab page, focus drops so the page shows; on it, the text is cleared and
            // the buttons reset.
            if (!isNewTabUrl()) {
                updateLocationBar(false);
            } else {
                mUrlBar.setText("");
                updateSearchButtons(true);
            }
            updateNavButtons();
        } else if (id == R.id.search_expanded_button) {
            WLog.sendEvent("quickSearch_input", "dotBT", "tap");
            updateSearchButtons(true);
        } else if (id == R.id.url_bar_menu_wrapper) {
            WLog.sendEvent("quickSearch_webview", "menuInLocationBarBT", "tap");
        } else if (id == R.id.nav_back) {
            // The click is checked again against the tab's history, since the button may be stale.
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

    public void onTabPrepared() {
        // Hides the root, then after 10 ms takes the handler's current tab and asks for dismissal
        // without saving the entry.
        mRootView.setVisibility(View.GONE);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCurrentTab = QuickSearchTabLifeTimeHandler.getInstance().getTab();
                closeTab(false, false);
            }
        }, 10);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a tab (a failed attach), nothing is loaded.
        if (mCurrentTab == null) return;

        mProfile = mCurrentTab.getProfile();
        // Does nothing when no open_url was given; mLoadPending is then set after the call.
        loadUrl(mOpenUrl, mReferrerUrl, mReferrerPolicy, mHttpHeader);
        mLoadPending = true;

        // The new tab page starts focused; any other page starts in the unfocused state with nav
        // buttons.
        if (isNewTabUrl()) {
            updateLocationBar(true);
        } else {
            refreshLocationBar();
            setUrlBarFocused(false);
            updateNavButtons();
        }

        mRootView.requestLayout();
    }

    /** The result area's height before it was shrunk for the keyboard. */
    private int mResultFullHeight;

    public void setSearchAreaFullHeight(boolean fullHeight) {
        // Returns on API 24 (N) and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) return;

        if (getActivity() == null || getActivity().getWindow() == null) return;

        LinearLayout.LayoutParams params;
        // true subtracts the keyboard, false restores match_parent. For example, a measured 1200
        // with a 500 keyboard gives 700, and a later 600 keyboard gives 600 from the same 1200.
        // The parent must accept LinearLayout params.
        if (fullHeight) {
            int keyboardHeight =
                    mKeyboardHeight;
            ViewGroup.LayoutParams current = mOmniboxResultView.getLayoutParams();
            if (current == null || current.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                mResultFullHeight = mOmniboxResultView.getMeasuredHeight();
            }
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    mResultFullHeight - keyboardHeight);
        } else {
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mOmniboxResultView.setLayoutParams(params);
    }

    public void updateCapturedView(float panelTop) {
        // For example, a root at screen y 300 and a surface at y 420 give a translation of 120.
        if (isResultsHidden() && mSnapshot != null) {
            // Shows the captured page at the position of the web content.
            mCapturedView.setImageBitmap(mSnapshot);
            mCapturedView.setVisibility(View.VISIBLE);
            int[] contentViewTop = new int[2];
            int[] rootViewTop = new int[2];
            mRootView.getLocationOnScreen(rootViewTop);
            mContentSurfaceView.getLocationOnScreen(contentViewTop);
            mCapturedView.setTranslationY(contentViewTop[1] - rootViewTop[1]);
        } else {
            mCapturedView.setVisibility(View.GONE);
        }
    }

    public void captureSnapshot() {
        // The count rises even when no request is made, so any older pending reply is recycled.
        mPageShown = true;
        mSnapshotRequestCount++;

        // A request is made only for an idle tab whose page is showing.
        if (mCurrentTab != null && !mCurrentTab.isLoading() && isResultsHidden()) {
            SnapshotCallback snapshotCallback = new SnapshotCallback(mSnapshotRequestCount);

            ContentView view = (ContentView) mCurrentTab.getView();
            // The source rectangle is the scroll offset plus the container size, all multiplied by
            // mScale; it is passed to Zg together with the callback.
            int srcX = (int) (view.computeHorizontalScrollOffset() * mScale);
            int srcY = (int) (view.computeVerticalScrollOffset() * mScale);
            int srcWidth = (int) (mContainerView.getWidth() * mScale);
            int srcHeight = (int) (mContainerView.getHeight() * mScale);
            mCurrentTab.getWebContents().Zg(srcX, srcY, srcWidth, srcHeight, snapshotCallback);
        }
        // The keyboard hides whether or not a request was made.
        if (KeyboardVisibilityDelegate.getInstance().isKeyboardShowing(getContext(), mUrlBar)) {
            KeyboardVisibilityDelegate.getInstance().hideKeyboard(mUrlBar);
        }
    }

    public final void clearSnapshot() {
        // The old bitmap is recycled before the captured view lets go of it.
        if (mSnapshot != null) {
            mSnapshot.recycle();
            mSnapshot = null;
        }
        mCapturedView.setImageBitmap(null);
        mCapturedView.setVisibility(View.GONE);
    }

    public void onSwipeClose() {
        // A swipe only clears the snapshot and logs the close.
        clearSnapshot();
        WLog.sendEvent(getTrackingPage(), "closeBT", "swipe");
    }

    public void onTapClose() {
        // A tap clears the snapshot, then moves the page to a browser tab.
        clearSnapshot();
        moveToNewTab(true);
    }

    public boolean canDrag(float startY) {
        // Dragging is allowed only while the page shows; startY is ignored.
        return isResultsHidden();
    }

    public void onSnapshotRemoved() {
        // Skipped once the fragment is detached.
        if (getActivity() == null) return;
        clearSnapshot();
    }

    /** The keyboard's height, as the quick search manager last told it. */
    public int mKeyboardHeight;

    /** Whether the URL bar holds text. */
    public final boolean hasInputText() {
        // False before the bar exists.
        return mUrlBar != null && !TextUtils.isEmpty(mUrlBar.getText());
    }

    /** Told when the panel's URL bar gains or loses focus (the quick search manager's listeners). */
    public final List<org.chromium.chrome.browser.omnibox.UrlFocusChangeListener> mUrlFocusListeners =
            new java.util.ArrayList<>();

    public void addUrlFocusChangeListener(
            org.chromium.chrome.browser.omnibox.UrlFocusChangeListener listener) {
        // setUrlBarFocused notifies these, except while the panel is held hidden.
        mUrlFocusListeners.add(listener);
    }

    public void removeUrlFocusChangeListener(
            org.chromium.chrome.browser.omnibox.UrlFocusChangeListener listener) {
        mUrlFocusListeners.remove(listener);
    }

    /** The panel's controls hide while its own page is fullscreen. */
    public void onEnterFullscreen(Tab tab,
            org.chromium.chrome.browser.fullscreen.FullscreenOptions options) {
        // Other tabs, or an uncreated view, are ignored.
        if (tab != mCurrentTab || mControlContainer == null) return;
        mControlContainer.setVisibility(View.GONE);
    }

    public void onExitFullscreen(Tab tab) {
        if (tab != mCurrentTab || mControlContainer == null) return;
        mControlContainer.setVisibility(View.VISIBLE);
    }

    /** A code search (request 12, startCodeSearch) hands back the scanned URL: the panel opens it. */
    public boolean handleActivityResult(String data, int requestCode) {
        // Applies only to request code 12 with a tab and non-empty data.
        if (requestCode != 12 || mCurrentTab == null || TextUtils.isEmpty(data)) return false;
        loadUrl(data, null, 0, null);
        return true;
    }

    /** The panel's window answers its permission requests itself, so none waits for a result here. */
    public boolean handleRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // Always false.
        return false;
    }

    /** With the keyboard up the result area leaves it room; without, it takes the full height. */
    public void updateKeyboardHeight(int height) {
        // Stored before the view check, so setSearchAreaFullHeight reads the latest value; any
        // positive height shrinks the area.
        mKeyboardHeight = height;
        if (mOmniboxResultView == null) return;
        setSearchAreaFullHeight(height > 0);
    }

    /** The compositor's surface changed (a new size): the page view takes its saved height again. */
    public void onSurfaceChanged() {
        // Skipped before the view exists.
        if (mContentSurfaceView == null) return;
        restoreHeight();
    }

    /** Whether the panel's view shows (a new panel stays invisible until it is shown). */
    public boolean isShowing() {
        // False before the view exists.
        return mRootView != null && mRootView.getVisibility() == View.VISIBLE;
    }
}
