/*
 * Hosts the phone bottom toolbar: a pager that holds the browsing controls and, when there are
 * shortcuts, a shortcut page, along with a bottom location bar, a progress bar and a slide-in bar
 * for finishing shortcut edits. onFinishInflate wires the child views to the shared click
 * listener, tab provider and tab tracker. After that, tab and URL changes flow through
 * updateToolbarState, which derives a numeric status and repaints background, tint and location
 * bar from it. Height changes from the browser controls pass through setToolbarHeight to the pager
 * and to height observers. Most layout or state changes end in notifyLayoutChanged, which reports
 * a running counter to resultCallback. Touches go to the nested pager, or to touchHandler when
 * toolbar swipe is enabled.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.naver.whale.omnibox.UrlBarWhale;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.chromium.base.Callback;
import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.browser_controls.BrowserControlsStateProvider;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerImpl;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.toolbar.LocationBarModel;
import org.chromium.chrome.browser.toolbar.ToolbarDataProvider;
import org.chromium.chrome.browser.toolbar.ToolbarProgressBar;
import org.chromium.chrome.browser.widget.TintedImageButton;
import org.chromium.components.embedder_support.util.UrlUtilities;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.modelutil.PropertyKey;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.modelutil.PropertyObservable;
import org.chromium.url.GURL;

import unnamed.ContextMenuStrings;
import unnamed.ToolbarRegistry;
import unnamed.ToolbarHeightHolder;
import unnamed.IncognitoTracker;
import unnamed.PanelLayout;
import unnamed.LayoutListener;
import unnamed.ShortcutsListener;
import unnamed.BottomToolbarTabObserver;
import unnamed.PanelScroller;
import unnamed.PageChangeListener;
import unnamed.BrowsingControl;
import unnamed.ControlClickListener;
import unnamed.PageSwitchListener;
import unnamed.WhaleOnUrlUtils;
import unnamed.LayoutType;
import unnamed.HeightObserver;
import unnamed.PagerSwipeListener;
import unnamed.TabUrlListener;
import unnamed.ContextMenuColors;
import unnamed.WindowUtils;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.TabInfo;
import unnamed.SessionDelegate;
import unnamed.SwipeGate;
import unnamed.ShortcutModifyListener;
import unnamed.ToolbarController;
import unnamed.TouchHandler;
import unnamed.ContextMenuLayouts;
import unnamed.ShortcutContainerCallback;

/**
 * Must be inflated with an Activity context, because onFinishInflate casts getContext() to
 * Activity to find the dim overlay. tabProvider, toolbarDelegate and sessionDelegate are read
 * during inflation, so they need to be assigned before then to reach the location bar.
 */
public class BottomToolbarPhoneWhale extends FrameLayout
        implements BrowserControlsStateProvider.Observer,
                SwipeGate,
                TabUrlListener,
                ShortcutModifyListener,
                ShortcutsListener {

    public static final int INITIAL_STATE = 0;
    public boolean clickListenersEnabled;
    public Callback<Integer> resultCallback;
    /**
     * notifyLayoutChanged pre-increments this value before passing it on, so the first value
     * resultCallback receives is Integer.MIN_VALUE + 1, then MIN_VALUE + 2, and so on.
     */
    public int resultCounter = Integer.MIN_VALUE;
    public BrowserControlsStateProvider browserControls;
    public PanelScroller pageObserverHost;
    public PropertyModel propertyModel;
    public boolean isEnabled = true;
    public int locationBarMode = 2;
    public ControlViewForBrowsing browsingControl;
    public BottomToolbarPager toolbarPager;
    public ViewGroup contentContainer;
    public LayoutManagerImpl layoutManager;
    public TintedImageButton topShadow;
    public final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    public final ArrayList<BrowsingControl> controlViews = new ArrayList<>();
    public ToolbarDataProvider tabProvider;
    public LocationBarModel toolbarDelegate;
    public SessionDelegate sessionDelegate;
    /**
     * Written by the pager's page listener with the page the user lands on; nothing shown here
     * reads it back.
     */
    public int lastPage = 0;
    public LayoutType layoutType = LayoutType.DEFAULT;
    public ObserverList observerList;
    public BottomToolbarContainerHeightProvider heightSource;
    public LayoutListener layoutListener;
    public QuickbarShortcutContainer shortcutContainer;
    public ToolbarController toolbarController;
    public ControlClickListener controlListener;
    public View controlView;
    public View dimOverlay;
    public View shortcutModifyFinishView;
    public TextView shortcutModifyFinishLabel;
    public int orientation;
    public QuickbarSidebarContainer sidebarContainer;
    /**
     * Each entry is called from setToolbarHeight with the new height, and only when the toolbar's
     * own height actually changes. destroy clears the list and sets it to null.
     */
    public ObserverList heightObservers = new ObserverList();
    /**
     * Kept in a final field so that destroy can pass the same instance to removeObserver.
     */
    public final BrowserControlsStateProvider.Observer browserControlsListener;
    public ToolbarProgressBar progressBar;
    public ViewGroup locationBarContainerWrapper;
    public View locationBarContainer;
    public PropertyObservable.PropertyObserver<PropertyKey> propertyObserver;
    public final ObserverList resetObservers = new ObserverList();
    // 0 collapsed, 1 expanded, 2 expanding, 3 collapsing.
    public int toolbarState;
    /**
     * Starts at 3, the same status onFinishInflate passes to updateBackgroundColor and updateTint.
     * updateToolbarState repaints only when a newly computed status differs from this value.
     */
    public int toolbarStatus = 3;
    /**
     * Set to true by the pager's onPageSelected and to false by syncPagerPage just before its own
     * setCurrentItem. If that call fires onPageSelected, the listener sets the flag back to true.
     */
    public boolean pendingPageChange = true;
    public TouchHandler touchHandler;
    public ControlViewForBrowsing currentControl;
    /**
     * The tint last built by updateTint. onFinishInflate applies it to the browsing control, so at
     * that point it is whatever value the field already holds.
     */
    public ColorStateList currentTint;
    public PageChangeListener pageChangeListener;
    public LocationBarInBottom locationBar;

    public BottomToolbarPhoneWhale(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.orientation = context.getResources().getConfiguration().orientation;
        WhaleThemeManager.getInstance().createTintStateList(WhaleThemeManager.getInstance().getCurrentButtonColor());
        // The toolbar's height follows the bottom controls' height.
        this.browserControlsListener = new BrowserControlsStateProvider.Observer() {
            @Override
            public void onBottomControlsHeightChanged(
                    int bottomControlsHeight, int bottomControlsMinHeight) {
                setToolbarHeight(bottomControlsHeight);
            }
        };
    }

    /**
     * Returns false when there is no tabProvider, otherwise tabProvider.isIncognito(). The shadow,
     * progress bar, background and tint code all use a true result to choose the secret-mode
     * colours.
     */
    public final boolean hasAvailableTab() {
        if (tabProvider == null) {
            return false;
        }
        return tabProvider.isIncognito();
    }

    /**
     * The page index is 1 when a sidebar container exists, otherwise 0. The pager moves without
     * smooth scrolling, and only when it differs from toolbarPager.getCurrentItem().
     */
    public final void syncPagerPage() {
        // Example: with a sidebar container the target page is 1. If the pager shows page 0, it
        // jumps to 1 without smooth scrolling. If it already shows 1, nothing happens, including
        // no height update.
        int desiredPage = getSidebarPageIndex();
        if ((toolbarPager != null) && (desiredPage != toolbarPager.getCurrentItem())) {
            pendingPageChange = false;
            toolbarPager.setCurrentItem(desiredPage, false);
            // Only on layout types that use page sync is the height recomputed from heightSource
            // after the jump. heightSource must therefore be set for those types.
            if (layoutType.usesPageSync()) setToolbarHeight(heightSource.getToolbarContainerHeight());
        }
    }

    /**
     * Slides the view by its own height: from fully below (1.0) to in place (0.0) when appearing,
     * and the reverse when hiding, over 200 ms. The view is shown before the animation starts and
     * hidden when the hide animation ends.
     */
    public final void animateShortcutModifyFinish(boolean appearAnimation) {
        // Both X values are 0, so the bar moves only vertically. Example for hiding: Y goes from
        // 0.0 (in place) to 1.0 (one full height down).
        Animation finishAnimation =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        appearAnimation ? 1.0f : 0.0f,
                        Animation.RELATIVE_TO_SELF,
                        appearAnimation ? 0.0f : 1.0f);

        finishAnimation.setDuration(200);
        finishAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // On hide, the view is set to GONE only after the slide ends, so the bar stays
                // visible while it moves. On show it was already made VISIBLE before the start.
                if (!appearAnimation) shortcutModifyFinishView.setVisibility(View.GONE);
                // The finish bar's move changes the toolbar's layout.
                notifyLayoutChanged();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        // The view must be VISIBLE before startAnimation, or the appear animation would run on a
        // view that does not draw.
        shortcutModifyFinishView.setVisibility(View.VISIBLE);
        shortcutModifyFinishView.startAnimation(finishAnimation);
    }

    public final int getSidebarPageIndex() {
        return (sidebarContainer != null) ? 1 : 0;
    }

    /**
     * Does nothing until resultCallback is assigned. Once it is, toolbarController is refreshed on
     * every call, so toolbarController has to be assigned by that point.
     */
    public final void notifyLayoutChanged() {
        if (resultCallback != null) {
            resultCallback.onResult(++resultCounter);
            toolbarController.refresh(null);
        }
    }

    @Override
    public final void onTabUrlChanged(String newUrl) {
        // On every URL change the full shortcut list is read again from the shared registry.
        // setShortcuts then adds, updates or removes the shortcut page to match.
        setShortcuts(ToolbarRegistry.INSTANCE.shortcuts);
    }

    /**
     * Detaches this view from the shared tracker, the height observers, the property model, the
     * browser controls and the panel scroller, then clears the reset observers and unregisters
     * from ToolbarRegistry. The fields for each optional hook are checked for null first, so a
     * partly initialised view can still call this.
     */
    public final void destroy() {
        if (layoutListener != null) {
            IncognitoTracker.INSTANCE.observers.remove(layoutListener);
        }
        if (heightObservers != null) {
            heightObservers.clear();
            heightObservers = null;
        }
        if (propertyObserver != null) {
            if (propertyModel != null) {
                propertyModel.addObserver(propertyObserver);
                propertyObserver = null;
                propertyModel = null;
            }
        }
        if (browserControls != null)
            browserControls.removeObserver(browserControlsListener);
        if (pageObserverHost != null) {
            if (pageChangeListener != null) {
                pageObserverHost.removeListener(pageChangeListener);
                pageChangeListener = null;
            }
        }
        resetObservers.clear();
        ToolbarRegistry.INSTANCE.unregister(this);
    }

    /**
     * Restores full opacity and moves a state that is still in transition to where it was heading:
     * collapsing (3) becomes collapsed (0), and expanding (2) becomes expanded (1). Then the
     * status is recomputed.
     */
    public final void finishToolbarTransition() {
        setAlpha(1.0f);
        if (toolbarState == 3) {
            toolbarState = 0;
        }
        if (toolbarState == 2) {
            toolbarState = 1;
        }
        updateToolbarState();
        updateToolbarState();
    }

    /**
     * Does nothing until onAttachedToWindow has found the shadow view. When hasAvailableTab() is
     * true it uses the secret-mode shadow colour, otherwise the normal one.
     */
    public final void updateShadowColor() {
        if (topShadow == null) {
            return;
        }
        if (!hasAvailableTab()) {
            topShadow.setBackgroundColor(getContext().getColor(ContextMenuColors.toolbar_shadow_color));
            return;
        }

        topShadow.setBackgroundColor(getContext().getColor(ContextMenuColors.toolbar_shadow_color_in_secret_mode));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The sidebar page index may have changed while the configuration changed, so the pager is
        // realigned first.
        syncPagerPage();

        int newOrientation = newConfig.orientation;
        if (newOrientation != orientation) {
            orientation = newOrientation;
            if (pageObserverHost != null) {
                PanelLayout panel = pageObserverHost.panel;
                // On an orientation change the panel's current height is set again unchanged, so
                // the panel re-applies it under the new orientation.
                if (panel != null) panel.setPanelHeight(panel.getPanelHeight());
            }
        }
        notifyLayoutChanged();
    }

    @Override
    public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The shadow is not a child of this view, so it is searched from the root view. It can
        // only be found once the view is attached.
        topShadow = getRootView().findViewById(ContextMenuIds.bottom_container_top_shadow);
        updateShadowColor();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dimOverlay != null) {
            // The overlay is hidden on detach so that it cannot stay over the page after the
            // toolbar is gone.
            dimOverlay.setVisibility(GONE);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        toolbarPager = findViewById(ContextMenuIds.toolbarPager);
        toolbarPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // contentContainer is the pager itself; the screen-size measure below runs on it.
        contentContainer = toolbarPager;
        // The dim overlay belongs to the Activity layout, not to this view, hence the Activity
        // lookup. It must exist there, because a click listener is set on it without a null check.
        dimOverlay = ((Activity) getContext()).findViewById(ContextMenuIds.bottom_controls_translate_dim);
        // A tap on the dim overlay collapses the expanded toolbar.
        dimOverlay.setOnClickListener(v -> setToolbarExpanded(false));

        controlView =
                LayoutInflater.from(getContext())
                        .inflate(
                                ContextMenuLayouts.bottom_toolbar_phone_whale_control,
                                toolbarPager,
                                false);
        // The browsing control is built only once, on the first inflation. A browsingControl
        // assigned before inflation is kept as is, and in that case currentControl and
        // controlViews are left unset.
        if (browsingControl == null) {
            browsingControl = controlView.findViewById(ContextMenuIds.browsingModeToolbar);

            if (controlListener == null)
                controlListener = new ControlClickListener(this);
            browsingControl.eventHandler = controlListener;
            browsingControl.setVisibility(VISIBLE);

            // Click and long-click listeners are attached to the button groups only if
            // clickListenersEnabled is already true at inflation time. Setting it later has no
            // effect on these buttons.
            if (clickListenersEnabled) {
                for (View button : browsingControl.toolbarGroups) {
                    button.setOnClickListener(browsingControl);
                    button.setOnLongClickListener(browsingControl);
                }
            }
            currentControl = browsingControl;
            hasAvailableTab();
            currentControl.setIconTint(toolbarStatus, currentTint);
            controlViews.add(currentControl);
        }
        toolbarPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page the user moved to; syncPagerPage clears pendingPageChange for its own
                // moves.
                lastPage = position;
                pendingPageChange = true;
            }
        });
        locationBarContainerWrapper = findViewById(ContextMenuIds.location_bar_container_wrapper);
        locationBarContainer =
                LayoutInflater.from(getContext())
                        .inflate(ContextMenuLayouts.location_bar_container_in_bottom, locationBarContainerWrapper, false);
        locationBar = locationBarContainer.findViewById(ContextMenuIds.location_bar_in_bottom);
        // The browsing control and the location bar share one ControlClickListener. It is created
        // here only if the block above did not already create it.
        if (controlListener == null)
            controlListener = new ControlClickListener(this);
        locationBar.mEventHandler = controlListener;
        // The location bar takes the delegate and provider as they are at this moment. If they are
        // null now, they stay null in the location bar.
        locationBar.mLocationBarModel = toolbarDelegate;
        locationBar.mToolbarDataProvider = tabProvider;
        locationBar.mGestureHandler = new TouchHandler(locationBar.getContext(), sessionDelegate);
        locationBar.attachGestureDetector();

        // Registered in IncognitoTracker's shared map, keyed by layoutListener. destroy removes it
        // under the same key.
        layoutListener = new LayoutListener(this);
        IncognitoTracker.INSTANCE.observers.put(layoutListener,
                new BottomToolbarTabObserver(this));
        Tab activeTab = tabProvider != null ? tabProvider.getTab() : null;
        locationBar.mTabMode = IncognitoTracker.getTabMode(activeTab);
        locationBar.updateButtonVisibility();

        progressBar =
                (ToolbarProgressBar) locationBarContainer.findViewById(ContextMenuIds.toolbar_progress_bar_in_location_bar);
        if (progressBar != null) {
            // The progress bar is optional in the location bar layout; when it is absent, this
            // setup and its background are skipped.
            progressBar.L = 2;
            progressBar.k();
            Context context = getContext();
            BooleanSupplier booleansupplier = this::hasAvailableTab;
            // The bar's background: the secret-mode colour while hasAvailableTab(), else the toolbar's.
            progressBar.setBackground(new ColorDrawable(booleansupplier.getAsBoolean()
                    ? context.getColor(ContextMenuColors.new_era_secret_bg_2)
                    : WhaleThemeManager.getInstance().getCurrentToolbarBgColor()));
        }
        // The adapter is created after the browsing control and the optional shortcut container
        // exist. setShortcuts installs a fresh adapter whenever it removes the shortcut page.
        toolbarPager.setAdapter(new PageSwitchListener(this));
        // Status 3 is the starting status, matching toolbarStatus's initial value.
        updateBackgroundColor(3);
        updateTint(3);
        setLayoutTransition(null);
        // The pager is measured once, with at most the display size in each dimension, so it has a
        // measured size before the first real layout pass.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point screenSize = new Point();
        wm.getDefaultDisplay().getSize(screenSize);
        contentContainer.measure(View.MeasureSpec.makeMeasureSpec(screenSize.x, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenSize.y, View.MeasureSpec.AT_MOST));

        // FrameLayout skips drawing by default; this turns drawing on for this view.
        setWillNotDraw(false);
    }

    @Override
    public final void updateShortcutModifyStatus(int type) {
        // A ViewStub can be inflated only once, so the finish bar is built on the first call and
        // reused after that.
        if (shortcutModifyFinishView == null) {
            ViewStub modifyFinish =
                    findViewById(ContextMenuIds.bottom_shortcut_modify_finish_container_stub);
            modifyFinish.setLayoutResource(ContextMenuLayouts.toolbar_shortcut_modify_finish);
            shortcutModifyFinishView = modifyFinish.inflate();
            shortcutModifyFinishLabel =
                    shortcutModifyFinishView.findViewById(ContextMenuIds.shortcutModifyFinish);
            // Its tap ends the shortcuts' editing.
            shortcutModifyFinishView.setOnClickListener(v -> updateShortcutModifyStatus(0));
        }

        // 2 means the shortcuts are being edited.
        if (type == 2) {
            // Night mode is refreshed before the colours are read, so the finish bar uses the
            // current theme's default background and text colours.
            WhaleThemeManager.getInstance().refreshNightMode();
            shortcutModifyFinishView.setBackgroundColor(
                    getContext().getColor(ContextMenuColors.default_bg_color));
            shortcutModifyFinishLabel.setTextColor(
                    getContext().getColor(ContextMenuColors.default_text_color));
            animateShortcutModifyFinish(true);
        } else {
            // Any other type hides the bar, including 0, which its own tap sends.
            animateShortcutModifyFinish(false);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Touches are passed to touchHandler only while toolbarPager.getCurrentItem() equals selectedPage, a
        // handler exists and toolbar swipe is enabled. Otherwise the event is never intercepted
        // here.
        return ((toolbarPager.getCurrentItem() == toolbarPager.selectedPage)
                && (touchHandler != null)
                && BottomToolbarPhoneWhale.isToolbarSwipeEnabled()) ? touchHandler.onTouch(event) : false;
    }

    /**
     * When swipe is enabled, every action except ACTION_DOWN is passed to touchHandler.
     * ACTION_DOWN reaches the handler through onInterceptTouchEvent instead. On other pages, or
     * with swipe disabled, the event is not consumed.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return ((touchHandler != null)
                && BottomToolbarPhoneWhale.isToolbarSwipeEnabled()
                && (toolbarPager.getCurrentItem() == toolbarPager.selectedPage)
                && (!((event.getActionMasked() == MotionEvent.ACTION_DOWN)
                && BottomToolbarPhoneWhale.isToolbarSwipeEnabled())))
                ? touchHandler.onTouch(event)
                : false;
    }

    /**
     * On layouts with a top bar, the pager height is the toolbar height minus the top margin.
     * Example: height 200 with a 40 px margin gives a pager of 160. On a tablet the margin is 0
     * when the top bar is hidden, and on a phone no margin is taken when swipe-to-tabs is on.
     * ToolbarHeightHolder and the observers are updated only when the toolbar's own height
     * changes.
     */
    public final void setToolbarHeight(int height) {
        ViewGroup.MarginLayoutParams pagerParams =
                (ViewGroup.MarginLayoutParams) toolbarPager.getLayoutParams();
        int pagerHeight = height;
        if (layoutType.hasTopBarLayout()) {
            if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
                int topMargin =
                        !WindowUtils.isTopBarVisible(getContext())
                                ? 0
                                : getResources()
                                .getDimensionPixelSize(ContextMenuDimens.whale_toolbar_top_margin);
                pagerHeight -= topMargin;
            } else if (!LocationBarInBottom.isToolbarSwipeToTabs()) {
                int topMargin =
                        getResources().getDimensionPixelSize(ContextMenuDimens.whale_toolbar_top_margin);
                pagerHeight -= topMargin;
            }
        }
        if (pagerParams.height != pagerHeight) {
            pagerParams.height = pagerHeight;
            toolbarPager.requestLayout();
        }

        if (height != getLayoutParams().height) {
            getLayoutParams().height = height;
            ToolbarHeightHolder.height = height;
            requestLayout();
            Iterator iterator = heightObservers.iterator();
            while (iterator.hasNext()) {
                ((HeightObserver) iterator.next()).onHeightChanged(height);
            }
        }
    }

    @Override
    public final void setShortcuts(ArrayList shortcuts) {
        // The four cases: no container and a non-empty list adds a page; a container and a
        // non-empty list updates it; a container and an empty list removes it; no container and an
        // empty list does nothing.
        boolean shouldShowContainer = !shortcuts.isEmpty();
        boolean containerExists = shortcutContainer != null;
        if (!containerExists && shouldShowContainer) {
            addShortcutContainer(shortcuts);
        } else if (containerExists && shouldShowContainer) {
            shortcutContainer.setShortcuts(shortcuts);
        } else if (containerExists && !shouldShowContainer) {
            // The pager is aligned before the page is removed and again after the new adapter is
            // installed, since replacing the adapter can reset the current item.
            syncPagerPage();
            toolbarPager.removeView(shortcutContainer);
            shortcutContainer = null;
            toolbarPager.setAdapter(new PageSwitchListener(this));
            syncPagerPage();
        }
    }

    public final void addShortcutContainer(List shortcuts) {
        // The layout is inflated against the pager but not attached to it. The page appears only
        // through the adapter, which is told that its data changed.
        QuickbarShortcutContainer container =
                (QuickbarShortcutContainer) LayoutInflater.from(getContext())
                        .inflate(ContextMenuLayouts.bottom_toolbar_phone_whale_shortcut, toolbarPager, false)
                        .findViewById(ContextMenuIds.shortcutIcons);
        shortcutContainer = container;
        container.mShortcutListener = new ShortcutContainerCallback(this);
        container.setShortcuts(shortcuts);
        toolbarPager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Recomputes the status first, then re-applies the location bar's own stored state, clears the
     * menu button's selection and redraws the location bar background.
     */
    public final void refreshLocationBarState() {
        updateToolbarState();
        locationBar.setToolbarState(locationBar.mToolbarState);
        locationBar.menuButton.setSelected(false);
        locationBar.updateBackground(locationBar.mToolbarState);
    }

    public final void updateLocationBar(TabInfo tabInfo) {
        // Tracking is on only when there is tab info and the tracker is enabled.
        boolean trackingEnabled = tabInfo != null && IncognitoTracker.INSTANCE.isEnabled();
        locationBar.mTrackingEnabled = trackingEnabled;
        locationBar.updateButtonVisibility();
        locationBar.updateReloadButtonVisibility();
        if (tabInfo != null) {
            GURL url = tabInfo.url;
            boolean isInternal = url != null && UrlUtilities.isInternalScheme(url.getSpec());
            // The text stays empty for a null URL, a new tab page URL or an internal scheme. For
            // example, an internal page shows an empty address bar instead of its spec.
            String urlText = "";
            if (url != null
                    && !UrlUtilities.isNtpUrl(url)
                    && !isInternal) {
                urlText = url.getSpec();
            }
            locationBar.mCurrentUrl = urlText;
            ((UrlBarWhale) locationBar.urlBar).setUrl(urlText, urlText);
            if (urlText == null) {
                locationBar.mHasEditableUrl = false;
            } else {
                String trimmedText = urlText.trim();
                // The URL counts as editable unless its trimmed text is a chrome-scheme URL or a
                // hidden URL.
                locationBar.mHasEditableUrl =
                        !(WhaleOnUrlUtils.isChromeSchemeUrl(trimmedText)
                                || WhaleOnUrlUtils.isHiddenUrl(trimmedText));
            }
            locationBar.updateButtonVisibility();
            // The accessibility label is "address bar" followed by either "query" or "url",
            // depending on whether the text is a search URL.
            boolean isQuery = WhaleOnUrlUtils.isSearchUrl(urlText);
            locationBar.urlBar.setContentDescription(
                    locationBar.getResources().getString(ContextMenuStrings.accessibility_address_bar)
                            + ", "
                            + locationBar.getResources().getString(
                                    !isQuery
                                            ? ContextMenuStrings.accessibility_url
                                            : ContextMenuStrings.accessibility_query));
            locationBar.updateSearchIconVisibility(locationBar.mCurrentUrl);
        }
        // The tab mode is updated even when tabInfo is null, so the buttons still follow the
        // active tab.
        Tab activeTab = tabProvider != null ? tabProvider.getTab() : null;
        locationBar.mTabMode = IncognitoTracker.getTabMode(activeTab);
        locationBar.updateButtonVisibility();
    }

    /**
     * First sets the height. Then the location bar is placed in one of three ways. Outside the tab
     * switcher, no location bar is shown and the browsing control uses layout mode 2. On a tablet
     * display, or when isTablet is set, the bar goes inside the browsing control. Otherwise it is
     * shown in its own strip above the pager, using the phone padding and height.
     */
    public final void updateLayoutForState(
            boolean inTabSwitcher, boolean isTablet, boolean isPropertyModelResetNeeded) {
        setToolbarHeight(heightSource.getToolbarContainerHeight());
        if (progressBar != null) {
            progressBar.M = inTabSwitcher;
            progressBar.k();
        }
        ViewGroup.MarginLayoutParams pagerParams =
                (ViewGroup.MarginLayoutParams) toolbarPager.getLayoutParams();
        if (!inTabSwitcher) {
            pagerParams.topMargin = 0;
            browsingControl.layoutMode = 2;
            browsingControl.locationBarContainer.removeAllViews();
            browsingControl.refreshFeatureButtons();
            browsingControl.updateButtonWeights();
            locationBarContainerWrapper.removeAllViews();
            locationBarContainerWrapper.setVisibility(GONE);
        } else if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            // On a tablet display the pager keeps a top margin only while the top bar is visible.
            pagerParams.topMargin =
                    !WindowUtils.isTopBarVisible(getContext())
                            ? 0
                            : getResources()
                            .getDimensionPixelSize(ContextMenuDimens.whale_toolbar_top_margin);
            locationBarContainerWrapper.removeAllViews();
            locationBarContainerWrapper.setVisibility(GONE);
            browsingControl.setLocationBarView(locationBarContainer, isPropertyModelResetNeeded);
            locationBar.updateLayoutForMode(2);
        } else {
            if (isTablet) {
                pagerParams.topMargin = 0;
                locationBarContainerWrapper.removeAllViews();
                locationBarContainerWrapper.setVisibility(GONE);
                browsingControl.setLocationBarView(locationBarContainer, isPropertyModelResetNeeded);
                locationBar.updateLayoutForMode(1);
            } else {
                pagerParams.topMargin =
                        getResources().getDimensionPixelSize(ContextMenuDimens.whale_toolbar_top_margin);
                browsingControl.layoutMode = 2;
                browsingControl.locationBarContainer.removeAllViews();
                browsingControl.refreshFeatureButtons();
                browsingControl.updateButtonWeights();
                int barHeight =
                        getContext()
                                .getResources()
                                .getDimensionPixelSize(
                                        ContextMenuDimens.whale_toolbar_bottom_location_bar_container_height_with_shadow);
                int barVerticalPadding =
                        getContext()
                                .getResources()
                                .getDimensionPixelSize(
                                        ContextMenuDimens.whale_toolbar_bottom_location_bar_vertical_padding);
                int barHorizontalPadding =
                        getContext()
                                .getResources()
                                .getDimensionPixelSize(
                                        ContextMenuDimens.whale_toolbar_bottom_location_bar_horizontal_padding);
                // The bar's height and padding come from the dimension resources before it is
                // added to the wrapper, so the first layout uses them.
                locationBarContainer.getLayoutParams().height = barHeight;
                locationBarContainer.setPadding(
                        barHorizontalPadding,
                        barVerticalPadding,
                        barHorizontalPadding,
                        barVerticalPadding);
                locationBarContainerWrapper.removeAllViews();
                locationBarContainerWrapper.addView(locationBarContainer);
                locationBarContainerWrapper.setVisibility(VISIBLE);
                locationBar.updateLayoutForMode(2);
            }
        }
        // Repaints with the current status and reports the layout change, because margins and
        // child views may have moved.
        updateBackgroundColor(toolbarStatus);
        notifyLayoutChanged();
    }

    /**
     * Repeated calls toward the same target do nothing; for example, expanding while the state is
     * 1 or 2 returns at once. When expanding, paging is locked so that the open panel does not
     * swipe. When collapsing, paging is unlocked and a status is chosen: 6 for an empty URL, 4
     * when hasAvailableTab(), otherwise 3.
     */
    public final void setToolbarExpanded(boolean expanded) {
        if (expanded && (toolbarState == 1 || toolbarState == 2)) return;
        if (!expanded && (toolbarState == 0 || toolbarState == 3)) return;
        toolbarState = expanded ? 2 : 3;
        if (expanded) {
            updateToolbarState();
            toolbarPager.isPagingEnabled = false;
        } else {
            int status;
            // Collapsing needs a non-null tabProvider, because its URL is read here without a
            // check.
            if (TextUtils.isEmpty(tabProvider.getUrl().getSpec())) {
                status = 6;
            } else if (hasAvailableTab()) {
                status = 4;
            } else {
                status = 3;
            }
            updateBackgroundColor(status);
            updateTint(status);
            locationBar.setToolbarState(status);
            toolbarPager.isPagingEnabled = true;
        }
        postInvalidateOnAnimation();
    }

    /**
     * Status 4 or hasAvailableTab() always wins and uses the secret background. On a tablet
     * display the pager gets the colour, otherwise the whole toolbar does. Status 6 also re-tints
     * with 6, so a later call with another status may change the tint again.
     */
    public final void updateBackgroundColor(int status) {
        updateShadowColor();
        notifyLayoutChanged();
        int color = WhaleThemeManager.getInstance().getCurrentToolbarBgColor();
        if ((status == 4) || (hasAvailableTab())) {
            locationBar.setToolbarState(4);
            int secretColor = getContext().getColor(ContextMenuColors.new_era_secret_bg_2);
            if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
                toolbarPager.setBackgroundColor(secretColor);
            } else {
                setBackgroundColor(secretColor);
            }
        } else if (status == 6) {
            locationBar.setToolbarState(6);
            if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
                toolbarPager.setBackgroundColor(color);
            } else {
                setBackgroundColor(color);
            }
            updateTint(6);
        } else {
            if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
                toolbarPager.setBackgroundColor(color);
            } else {
                setBackgroundColor(color);
            }
        }
    }

    /**
     * The colour is picked in this order: night tab colour for status 4 or hasAvailableTab(),
     * white for statuses 1 and 2, otherwise the theme's button colour. In statuses 1 and 2 only
     * the current control is tinted, and the location bar buttons and background are left as they
     * were.
     */
    public final void updateTint(int status) {
        int tintColor;
        if ((status == 4) || (hasAvailableTab())) {
            tintColor = WhaleThemeManager.getInstance().getNightButtonColorForTabs();
        } else if ((status == 2) || (status == 1)) {
            // White.
            tintColor = -1;
        } else {
            tintColor = WhaleThemeManager.getInstance().getCurrentButtonColor();
        }
        ColorStateList tints = WhaleThemeManager.getInstance().createTintStateList(tintColor);
        hasAvailableTab();
        currentControl.setIconTint(status, tints);
        if (status != 2 && status != 1) {
            locationBar.searchIconView.setTint(tints);
            locationBar.reloadButton.setTint(tints);
            locationBar.menuButton.setTint(tints);
            locationBar.updateBackground(status);
        }
        currentTint = tints;
    }

    /**
     * The status is 4 when hasAvailableTab(). Otherwise it is 6 for a native page that is not
     * loading or an empty URL, 5 when the provider reports incognito, and 3 in all other cases.
     * Any branch other than the first reads tabProvider.getTab(), so it needs a provider.
     */
    public final void updateToolbarState() {
        String currentUrl = (tabProvider == null) ? "" : tabProvider.getUrl().getSpec();

        int status;
        if (hasAvailableTab()) {
            status = 4;
        } else {
            Tab activeTab = tabProvider.getTab();
            if (((activeTab != null) && activeTab.isNativePage() && !activeTab.isLoading()) || TextUtils.isEmpty(currentUrl)) {
                status = 6;
            } else if (tabProvider.isIncognito()) {
                status = 5;
            } else {
                status = 3;
            }
        }
        boolean isStatusChanged = (toolbarStatus != status);
        toolbarStatus = status;
        // The controller is refreshed only while clickListenersEnabled is set and the toolbar is
        // collapsed (0).
        if (clickListenersEnabled && (toolbarState == 0) && (toolbarController != null)) {
            toolbarController.refresh(null);
        }
        // When the status is unchanged, no repaint happens. When it changes, the background,
        // location bar state and tint are updated, in that order.
        if (!isStatusChanged) {
            if (toolbarStatus != 6) {
                Tab activeTab = tabProvider.getTab();
                if ((activeTab != null) && activeTab.isNativePage() && !activeTab.isLoading()) {
                    // Walks up the parents and turns on child clipping, stopping at the content
                    // root or at a parent that is not a ViewGroup. This runs only for an
                    // unchanged, non-6 status on a native page that has finished loading.
                    for (ViewGroup vp = this; vp != null; vp = (ViewGroup) vp.getParent()) {
                        vp.setClipChildren(true);
                        if (!(vp.getParent() instanceof ViewGroup) || (vp.getId() == android.R.id.content)) {
                            break;
                        }
                    }
                }
            }
        } else {
            updateBackgroundColor(toolbarStatus);
            locationBar.setToolbarState(toolbarStatus);
            updateTint(toolbarStatus);
        }
    }

    /**
     * Both the touch handling in this view and onTouchEvent use this check.
     */
    public static boolean isToolbarSwipeEnabled() {
        // The swipe's switch, its option and the stored option are one preference here: option 2
        // (move to another tab).
        return WhalePreferenceManager.getInstance().getToolbarSwipeOption() == 2;
    }

    /**
     * A ViewPager that ignores touches while paging is disabled. It also reports a downward
     * vertical swipe on selectedPage to swipeListener on layouts with a top bar.
     */
    public static class BottomToolbarPager extends ViewPager {

        /**
         * Set when paging is disabled or a child disallows interception. On the next non-down
         * event, a cancel is sent to the ViewPager so that it drops any drag it started.
         */
        public boolean cancelDispatchPending;
        public PagerSwipeListener swipeListener;
        public LayoutType pagerLayoutType;
        /**
         * Both slops start at 0 and are not set here, so until they are assigned, any movement
         * passes the distance checks.
         */
        public float verticalSlop;
        public float horizontalSlop;
        public float downY;
        public float downX;
        public boolean verticalSwipeStarted;
        public boolean horizontalSwipeStarted;
        public int selectedPage;
        public boolean isPagingEnabled;

        public BottomToolbarPager(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Page 1 is the page where vertical swipes and the parent's touch handler are active.
            selectedPage = 1;
            downY = 0;
            downX = 0;
            verticalSwipeStarted = false;
            horizontalSwipeStarted = false;
            isPagingEnabled = true;
            cancelDispatchPending = false;
            pagerLayoutType = LayoutType.DEFAULT;
        }

        @Override
        public final boolean onInterceptTouchEvent(MotionEvent event) {
            if (!isPagingEnabled) {
                cancelDispatchPending = true;
                return false;
            }
            int action = event.getActionMasked();
            if ((action != MotionEvent.ACTION_DOWN) && cancelDispatchPending) {
                cancelDispatchPending = false;
                // The cancel is sent on a copy, which is then recycled, so the original event
                // still reaches super below. The down position is reset to the current point, so
                // gestures are measured from here.
                MotionEvent cancelEvent = MotionEvent.obtain(event);
                cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                super.onInterceptTouchEvent(cancelEvent);
                cancelEvent.recycle();
                downY = event.getRawY();
                downX = event.getRawX();
                verticalSwipeStarted = false;
                horizontalSwipeStarted = false;
            }
            if (action == MotionEvent.ACTION_DOWN) {
                cancelDispatchPending = false;
                downY = event.getRawY();
                downX = event.getRawX();
                verticalSwipeStarted = false;
                horizontalSwipeStarted = false;
            } else if (action == MotionEvent.ACTION_MOVE) {
                float currentX = event.getRawX();
                float currentY = event.getRawY();
                if (!horizontalSwipeStarted && (Math.abs(currentX - downX) > horizontalSlop)) {
                    horizontalSwipeStarted = true;
                }
                // A swipe starts only if it moves mostly downward. Example: with a slop of 10, a
                // move of 5 px sideways and 30 px down starts it. A move of 30 px up, or one 12 px
                // sideways, does not. The listener is told once per gesture.
                if ((getCurrentItem() == selectedPage) && (swipeListener != null) && pagerLayoutType.hasTopBarLayout() && !verticalSwipeStarted && (Math.abs(currentX - downX) < verticalSlop) && ((currentY - downY) > verticalSlop)) {
                    verticalSwipeStarted = true;
                    swipeListener.onSwipeStart();
                }
            } else if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL)) {
                // horizontalSwipeStarted is not cleared here; only a new ACTION_DOWN, or a cancel
                // sent after the intercept was blocked, resets it.
                downX = 0;
                downY = 0;
                verticalSwipeStarted = false;
            }
            return super.onInterceptTouchEvent(event);
        }

        @Override
        public final boolean onTouchEvent(MotionEvent event) {
            // Returning false while paging is disabled means the pager neither scrolls nor
            // consumes the gesture.
            if (!isPagingEnabled) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                verticalSwipeStarted = false;
                horizontalSwipeStarted = false;
            } else if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL)) {
                downX = 0;
                downY = 0;
                verticalSwipeStarted = false;
            }
            return super.onTouchEvent(event);
        }

        @Override
        public final int getOverScrollMode() {
            // Always returns OVER_SCROLL_NEVER, whatever setOverScrollMode was given.
            return OVER_SCROLL_NEVER;
        }

        @Override
        public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            super.requestDisallowInterceptTouchEvent(disallowIntercept);
            // Once a child takes over the gesture, the pager remembers to cancel its own drag on
            // the next intercepted event.
            if (disallowIntercept) {
                cancelDispatchPending = true;
            }
        }
    }
}
