/*
 * Builds the bottom toolbar's location bar. After inflation it finds the pill-shaped container,
 * URL bar and the menu, translate, download, reload and search-icon views, and routes their clicks
 * and long clicks to mEventHandler. The menu and translate buttons take turns in one slot, based
 * on the flags and on TranslateManager; its listeners are registered on attach and removed on
 * detach. Each layout of the container queues a one-shot pre-draw pass that rebuilds the menu
 * button's widened touch area. mToolbarDataProvider may stay null, and every read of it treats the
 * tab and URL as absent then; attachGestureDetector needs onFinishInflate to have run, since it
 * reads urlBar and urlBarContainer.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.naver.whale.omnibox.TranslationMotionView;

import org.chromium.chrome.browser.omnibox.UrlBar;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.toolbar.LocationBarModel;
import org.chromium.chrome.browser.toolbar.ToolbarDataProvider;

import org.chromium.chrome.browser.toolbar.download.DownloadStatusView;
import org.chromium.chrome.browser.widget.TintedImageView;
import org.chromium.components.embedder_support.util.UrlUtilities;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.url.GURL;

import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.DrawableRes;
import unnamed.EventHandler;
import unnamed.GestureHandler;
import unnamed.TabIconHelper;
import unnamed.TranslateManager;
import unnamed.WhaleOnUrlUtils;

public class LocationBarInBottom extends FrameLayout {
    /**
     * Layout mode with the regular paddings; mLayoutMode starts at this value, and only mode 1
     * switches to the small ones.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * This and mOmniboxListener both rerun updateButtonVisibility when TranslateManager reports a
     * change; being final, it exists before onAttachedToWindow registers it.
     */
    public final TranslateManager.StateObserver mStateChangeListener = this::updateButtonVisibility;
    /**
     * Keeps the translate button shown on a page TranslateManager does not report as translatable,
     * and picks the tab's own icon over the reader-mode icon.
     */
    public boolean mShowTranslateButton;
    public View locationBarContainer;
    public UrlBar urlBar;
    public View urlBarContainer;
    public TintedImageView menuButton;
    public TranslationMotionView translateButton;
    public TintedImageView reloadButton;
    public ToolbarDataProvider mToolbarDataProvider;
    public EventHandler mEventHandler;
    public TintedImageView searchIconView;

    public LocationBarInBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the horizontal screen position of the middle of the view's padded content box, using
     * its measured width. Example: screen x 100, width 200, padding 10 left and 30 right give (110
     * + 270) / 2 = 190.
     */
    public static int getViewCenterOnScreen(View view) {
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        return (locations[0] + view.getPaddingLeft()
                + locations[0] + view.getMeasuredWidth() - view.getPaddingRight()) / 2;
    }

    /**
     * False while no data provider is set.
     */
    public final boolean isIncognito() {
        return mToolbarDataProvider != null && mToolbarDataProvider.isIncognito();
    }

    public final void attachGestureDetector() {
        // One detector serves both the container and the URL bar, so a touch on either is read as
        // the same tap or long press; the URL bar is made non-clickable at inflation, so its taps
        // are handled here rather than by a click listener.
        GestureDetector gestureDetector = new GestureDetector(
                getContext(), new GestureDetector.SimpleOnGestureListener() {
                    // A tap on the URL goes to the toolbar as a click, a long press as a long click.
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        if (mEventHandler != null) mEventHandler.onClick(urlBar);
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        // Replayed as a long click on the container, whose long-click listener
                        // hands it to the event handler.
                        urlBarContainer.performLongClick();
                    }
                });
        OnTouchListener touchListener = (v, event) -> gestureDetector.onTouchEvent(event);
        urlBarContainer.setOnTouchListener(touchListener);
        this.urlBar.setOnTouchListener(touchListener);
    }

    /**
     * Registers the container's layout listener and both TranslateManager listeners, then starts
     * or resets the translate button's spinner depending on whether the current tab is
     * translatable; onDetachedFromWindow removes each registration.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (locationBarContainer != null) {
            locationBarContainer.addOnLayoutChangeListener(mLayoutChangeListener);
        }

        // Created once and kept, so the same instance is removed on detach and reused on a later
        // attach.
        if (mOmniboxListener == null) {
            mOmniboxListener = this::updateButtonVisibility;
        }

        TranslateManager translateManager = TranslateManager.INSTANCE;
        // The incognito flag is read from the data provider at attach time.
        translateManager.addListener(mOmniboxListener, isIncognito());
        if (mStateChangeListener != null)
            translateManager.observers.addObserver(mStateChangeListener);
        if (translateManager.isTranslatable(mToolbarDataProvider != null
                ? mToolbarDataProvider.getTab() : null)) {
            translateButton.startSpinner();
        } else {
            translateButton.resetState();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (locationBarContainer != null) {
            locationBarContainer.removeOnLayoutChangeListener(mLayoutChangeListener);
        }

        // Drops a pre-draw pass still pending, so updateTouchDelegate does not run after detach;
        // nulling the field lets the next addPreDrawListener start fresh.
        if (this.urlBar != null && this.mPreDrawListener != null) {
            ViewTreeObserver viewTreeObserver = this.urlBar.getViewTreeObserver();
            // ViewTreeObserver throws once it is no longer alive, so removal is skipped then.
            if(viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(mPreDrawListener);
            }
            mPreDrawListener = null;
        }

        if (mOmniboxListener != null) {
            TranslateManager.INSTANCE.removeListener(mOmniboxListener);
        }

        if (mStateChangeListener != null) {
            TranslateManager.INSTANCE.observers.removeObserver(mStateChangeListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Inflates the bar's layout as children of this view; every lookup below depends on that
        // layout's ids.
        LayoutInflater.from(getContext()).inflate(ContextMenuLayouts.location_bar_in_bottom_toolbar, this, true);
        locationBarContainer = findViewById(ContextMenuIds.location_bar_container);
        locationBarContainer.setOutlineProvider(new ViewOutlineProvider() {
            // A pill: the container's rectangle with half its height as the corners' radius.
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2f);
            }
        });
        // Only the part of the content inside the pill is drawn.
        locationBarContainer.setClipToOutline(true);
        this.menuButton = (TintedImageView) findViewById(ContextMenuIds.menu_button);
        this.menuButton.setOnClickListener(mClickListener);
        this.translateButton = (TranslationMotionView) findViewById(ContextMenuIds.translate_button);
        this.translateButton.setOnClickListener(mClickListener);
        this.translateButton.setOnLongClickListener(mLongClickListener);
        // The menu's touch area is rebuilt whenever the menu is laid out again and whenever the
        // download view reports a visibility change.
        this.menuButton.addOnLayoutChangeListener(
                (v, l, t, r, b, ol, ot, or, ob) -> updateTouchDelegate());
        this.downloadStatusView = findViewById(ContextMenuIds.download_status);
        this.downloadStatusView.visibilityListener = visible -> updateTouchDelegate();
        this.downloadStatusView.setOnClickListener(mClickListener);
        this.downloadStatusView.setOnLongClickListener(mLongClickListener);
        this.urlBarContainer =
                this.locationBarContainer.findViewById(ContextMenuIds.url_bar_in_bottom_container);
        this.urlBar = (UrlBar) this.locationBarContainer.findViewById(ContextMenuIds.url_bar_in_bottom);
        this.urlBar.setClickable(false);
        if (!DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            // On a phone the URL's start stays in view after each layout.
            ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = () -> urlBar.scrollTo(0, 0);
            this.urlBar.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
        this.urlBarContainer.setOnLongClickListener(mLongClickListener);
        this.reloadButton = (TintedImageView) findViewById(ContextMenuIds.reload_button_in_omnibox_url_bar);
        this.reloadButton.setOnClickListener(mClickListener);
        this.reloadButton.setImageResource(DrawableRes.toolbar_omnibox_simple_reload_or_cancel);
        // On tablets the reload button also dims while pressed.
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            this.reloadButton.setOnTouchListener(mReloadTouchListener);
        }
        this.searchIconView = (TintedImageView) findViewById(ContextMenuIds.search_icon);
    }

    /**
     * mGestureHandler may take the gesture from the children only when a handler is set and the
     * swipe preference selects tab switching; otherwise the children get every event.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (mGestureHandler == null || !isToolbarSwipeToTabs()) {
            return false;
        }
        return mGestureHandler.handleTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (mGestureHandler == null || !isToolbarSwipeToTabs()) {
            return false;
        }
        // The handler already received the down event in onInterceptTouchEvent under the same
        // condition, so it is not passed to it a second time.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN && isToolbarSwipeToTabs()) {
            return false;
        }
        return mGestureHandler.handleTouchEvent(motionEvent);
    }

    /**
     * Queues one updateTouchDelegate call for the next draw, replacing any pass still pending so
     * at most one is queued; it does nothing before inflation or when the URL bar's observer is no
     * longer alive.
     */
    public final void addPreDrawListener() {
        if (this.urlBar == null || this.urlBarContainer == null) {
            return;
        }
        LocationBarInBottom locationBarInBottom = this;
        ViewTreeObserver viewTreeObserver = this.urlBar.getViewTreeObserver();
        if(viewTreeObserver.isAlive()) {
            ViewTreeObserver.OnPreDrawListener onPreDrawListener = mPreDrawListener;
            if (onPreDrawListener != null) {
                viewTreeObserver.removeOnPreDrawListener(onPreDrawListener);
            }
            onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                // Once drawn, the menu's touch area follows the new layout; one pass only.
                @Override
                public boolean onPreDraw() {
                    if (viewTreeObserver.isAlive()) viewTreeObserver.removeOnPreDrawListener(this);
                    if (mPreDrawListener == this) mPreDrawListener = null;
                    locationBarInBottom.updateTouchDelegate();
                    return true;
                }
            };
            // Kept in the field so onDetachedFromWindow and the next call can remove it.
            mPreDrawListener = onPreDrawListener;
            viewTreeObserver.addOnPreDrawListener(onPreDrawListener);
        }
    }

    /**
     * Writes the same left and right margins into the existing layout params of the menu,
     * translate and download views.
     */
    public final void setButtonMargins(int leftMargin, int rightMargin) {
        for (View view : new View[]{this.menuButton, this.translateButton, this.downloadStatusView}) {
            MarginLayoutParams marginLayoutParams =
                    (MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.leftMargin = leftMargin;
            marginLayoutParams.rightMargin = rightMargin;
        }
    }

    /**
     * Mode 1 gives those three buttons and the reload button the small paddings, and it is the
     * only mode in which the search icon can show; any other value gives the regular paddings. The
     * mode is stored first because updateSearchIconVisibility reads it.
     */
    public final void updateLayoutForMode(int mode) {
        mLayoutMode = mode;
        Resources resources = getResources();
        if (mode == 1) {
            setButtonMargins(resources.getDimensionPixelSize(ContextMenuDimens.whale_toolbar_bottom_location_bar_3_dot_start_small_padding),
                    resources.getDimensionPixelSize(ContextMenuDimens.whale_toolbar_bottom_location_bar_3_dot_end_small_padding));
            MarginLayoutParams marginLayoutParams =
                    (MarginLayoutParams) this.reloadButton.getLayoutParams();
            marginLayoutParams.leftMargin = resources.getDimensionPixelSize(
                    ContextMenuDimens.whale_toolbar_bottom_location_bar_refresh_start_small_padding);
            marginLayoutParams.rightMargin = resources.getDimensionPixelSize(
                    ContextMenuDimens.whale_toolbar_bottom_location_bar_refresh_end_small_padding);
        } else {
            setButtonMargins(resources.getDimensionPixelSize(ContextMenuDimens.whale_toolbar_bottom_location_bar_3_dot_start_padding),
                    resources.getDimensionPixelSize(ContextMenuDimens.whale_toolbar_bottom_location_bar_3_dot_end_padding));
            MarginLayoutParams marginLayoutParams2 =
                    (MarginLayoutParams) this.reloadButton.getLayoutParams();
            marginLayoutParams2.leftMargin = resources.getDimensionPixelSize(
                    ContextMenuDimens.whale_toolbar_bottom_location_bar_refresh_start_padding);
            marginLayoutParams2.rightMargin = resources.getDimensionPixelSize(
                    ContextMenuDimens.whale_toolbar_bottom_location_bar_refresh_end_padding);
        }
        updateSearchIconVisibility(mCurrentUrl);
    }

    /**
     * States 1 and 2 are dropped: they are neither stored nor used to redraw the background. Any
     * other state is stored and passed to updateBackground; for example, 4 selects the secret-mode
     * background.
     */
    public final void setToolbarState(int toolbarState) {
        if (toolbarState == 2 || toolbarState == 1) {
            return;
        }
        this.mToolbarState = toolbarState;
        updateBackground(toolbarState);
    }

    /**
     * Decides which buttons show, checking in this order: a hidden location bar hides the menu,
     * translate and download views; a new tab page keeps the menu's space (INVISIBLE) and hides
     * translate; a translatable tab, mShowTranslateButton or mIsPageTranslated shows translate in
     * the menu's place; anything else shows the menu. The touch delegate is refreshed last, which
     * clears it whenever the menu is not VISIBLE.
     */
    public final void updateButtonVisibility() {
        this.translateButton.setDarkMode(isIncognito());
        if (!mIsLocationBarVisible) {
            this.menuButton.setVisibility(View.GONE);
            this.translateButton.setVisibility(View.GONE);
            this.downloadStatusView.setClientVisible(false);
        } else {
            this.downloadStatusView.setClientVisible(true);
            if (mIsNewTabPage) {
                this.menuButton.setVisibility(View.INVISIBLE);
                this.translateButton.setVisibility(View.GONE);
            } else if (TranslateManager.INSTANCE.isTranslatable(
                            mToolbarDataProvider != null ? mToolbarDataProvider.getTab() : null)
                    || this.mShowTranslateButton || this.mIsPageTranslated) {
                // When the tab is not translatable the button shows another icon: the tab's icon
                // if mShowTranslateButton is set, the reader-mode icon otherwise.
                if (!TranslateManager.INSTANCE.isTranslatable(mToolbarDataProvider != null
                                ? mToolbarDataProvider.getTab() : null)) {
                    int iconRes =
                            TabIconHelper.getIconRes(mToolbarDataProvider != null ? mToolbarDataProvider.getTab() : null);
                    if (!this.mShowTranslateButton) {
                        iconRes = DrawableRes.omnibox_ic_reader_mode;
                    }
                    // The icon is always recorded in iconResId, but it is drawn now only when the
                    // button is neither active nor fading out.
                    TranslationMotionView translationMotionView2 = this.translateButton;
                    translationMotionView2.iconResId = iconRes;
                    if (!translationMotionView2.isActive && !translationMotionView2.isFadingOut) {
                        translationMotionView2.setImageResource(iconRes);
                    }
                }
                this.menuButton.setVisibility(View.INVISIBLE);
                this.translateButton.setVisibility(View.VISIBLE);
            } else {
                this.menuButton.setVisibility(View.VISIBLE);
                this.translateButton.setVisibility(View.GONE);
            }
        }
        updateTouchDelegate();
    }

    /**
     * Widens the menu button's touch area by its margins and to the parent's full height. Example:
     * hit rect 300..348, margins 8 and 12, parent height 56 give 292..360 by 0..56. A menu that
     * is not VISIBLE, whether GONE or INVISIBLE, clears the delegate.
     */
    public final void updateTouchDelegate() {
        View view = (View) this.menuButton.getParent();
        if (view == null) {
            return;
        }
        if (this.menuButton.getVisibility() != View.VISIBLE) {
            view.setTouchDelegate(null);
            return;
        }
        MarginLayoutParams marginLayoutParams =
                (MarginLayoutParams) this.menuButton.getLayoutParams();
        Rect rect = new Rect();
        this.menuButton.getHitRect(rect);
        rect.left -= marginLayoutParams.leftMargin;
        rect.right += marginLayoutParams.rightMargin;
        rect.top = 0;
        rect.bottom = view.getHeight();
        view.setTouchDelegate(new TouchDelegate(rect, this.menuButton));
    }

    /**
     * setToolbarState never passes states 1 or 2 here, so skipping the reload update matters only
     * for direct calls. Incognito selects the secret-mode background even when the state is not 4.
     */
    public final void updateBackground(int toolbarState) {
        WhaleThemeManager.getInstance().refreshNightMode();
        Drawable drawable;
        this.locationBarContainer.setBackground(null);
        if (toolbarState != 1 && toolbarState != 2) {
            updateReloadButtonVisibility();
        }
        boolean isSecretMode = toolbarState == 4 || isIncognito();
        if (isSecretMode) {
            drawable = getContext().getDrawable(DrawableRes.location_bar_bg_new_era_secret_mode);
        } else {
            drawable = getContext().getDrawable(DrawableRes.location_bar_bg_new_era);
        }
        this.locationBarContainer.setBackground(drawable);
    }

    /**
     * Reload is hidden on the new tab page and on search result URLs; with no provider or URL it
     * stays visible.
     */
    public final void updateReloadButtonVisibility() {
        if (this.reloadButton == null) {
            return;
        }
        GURL url = this.mToolbarDataProvider == null ? null : this.mToolbarDataProvider.getUrl();
        if ((url != null && UrlUtilities.isNtpUrl(url))
                || (url != null && WhaleOnUrlUtils.isSearchUrl(url.getPossiblyInvalidSpec()))) {
            this.reloadButton.setVisibility(View.GONE);
        } else {
            this.reloadButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shown only in layout mode 1 on a search URL and hidden otherwise; does nothing before
     * inflation.
     */
    public final void updateSearchIconVisibility(String currentUrl) {
        if (this.searchIconView != null) {
            if (mLayoutMode == 1 && WhaleOnUrlUtils.isSearchUrl(currentUrl)) {
                this.searchIconView.setVisibility(View.VISIBLE);
            } else {
                this.searchIconView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Its client visibility follows mIsLocationBarVisible in updateButtonVisibility.
     */
    public DownloadStatusView downloadStatusView;
    /**
     * Starts at 3; setToolbarState never stores 1 or 2.
     */
    public int mToolbarState = 3;
    public TranslateManager.ModeListener mOmniboxListener;
    /**
     * When false, updateButtonVisibility hides the menu, translate and download views.
     */
    public boolean mIsLocationBarVisible = true;
    public boolean mIsPageTranslated;
    /**
     * On a new tab page the menu keeps its space but is hidden, and translate is gone.
     */
    public boolean mIsNewTabPage;
    public LocationBarModel mLocationBarModel;
    public ViewTreeObserver.OnPreDrawListener mPreDrawListener;
    /** Dims the reload button while it is pressed (tablets); the click still goes on. */
    public final OnTouchListener mReloadTouchListener = (v, event) -> {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            v.setAlpha(0.5f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            v.setAlpha(1f);
        }
        return false;
    };
    /**
     * Last mode passed to updateLayoutForMode; starts at 0.
     */
    public int mLayoutMode;
    public GestureHandler mGestureHandler;
    /**
     * URL that updateLayoutForMode hands to updateSearchIconVisibility.
     */
    public String mCurrentUrl;
    // What the bottom toolbar records of the shown tab (BottomToolbarPhoneWhale sets them; this copy's
    // buttons read isIncognito() and the URL): its mode (1 incognito), whether a tracker follows it,
    // and whether its URL text may be edited.
    public int mTabMode;
    public boolean mTrackingEnabled;
    public boolean mHasEditableUrl;
    /**
     * Each layout of the container queues a pre-draw pass through addPreDrawListener.
     */
    public final OnLayoutChangeListener mLayoutChangeListener =
            (v, l, t, r, b, ol, ot, or, ob) -> addPreDrawListener();
    /** The buttons' and the URL's clicks and long clicks go to the toolbar's event handler. */
    public final OnClickListener mClickListener = v -> {
        if (mEventHandler != null) mEventHandler.onClick(v);
    };
    /**
     * Without a handler a long click is not consumed.
     */
    public final OnLongClickListener mLongClickListener =
            v -> mEventHandler != null && mEventHandler.onLongClick(v);

    /** The toolbar swipe moves to another tab (its option 2) rather than to the quick bar. */
    public static boolean isToolbarSwipeToTabs() {
        return WhalePreferenceManager.getInstance().getToolbarSwipeOption() == 2;
    }
}
