/*
 * Builds and drives a two-page tab overview that slides vertically over its parent. A ViewPager2
 * of grid pages sits inside an OverviewSwipeContainer, and the container's Y translation decides
 * the state: full at 0, compact at the overview height minus simpleHeight, and off screen at the
 * height plus handleHeight. The constructor inflates the layout, wires RxJava subjects for page,
 * mode, stick and height changes, and sets up the pager; showOverview must run before hideOverview
 * or removeOverview because it stores the parent view. Swipe callbacks feed onTranslationChanged
 * and handleIdleTranslation, which restyle margins, corners and toolbars, switch simple mode at a
 * threshold and dismiss through the Delegate. Optional tab-to-overview and overview-to-tab
 * animators run over captured bitmaps, and onDetachedFromWindow cancels them, drops view
 * references and disposes the subscriptions.
 */
package com.naver.whale.taboverview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.naver.whale.browserlock.BrowserLock;
import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.log.WLog;
import com.naver.whale.ntp.NewTabPageAnimatorProvider;
import com.naver.whale.recentcontent.RecentContentViewController;
import com.naver.whale.util.WhaleAccessibilityUtils;
import com.naver.whale.widget.IconSliderTabLayout;

import gen.base_module.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.chromium.base.ContextUtils;
import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.ntp.NewTabPageWhale;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.toolbar.ToolbarCapturer;
import org.chromium.ui.base.DeviceFormFactor;

public class OverviewView extends FrameLayout {
    public static final String TAG = "OverviewView";
    /**
     * Returned by showOverview, hideOverview and animateTranslation when there is no animation for
     * the caller to wait on; otherwise those methods return the animation length in milliseconds.
     */
    public static final int NO_STATE = 0;
    public static final int STICK_THRESHOLD = 100;
    /**
     * Distance in pixels above the compact position at which a drag switches the sheet into simple
     * mode; with a height of 2000 and a simpleHeight of 600, the switch happens at a translation
     * of 1300.
     */
    public static final int SNAP_THRESHOLD = 100;
    public static final int ANIMATION_DURATION_MS = 200;
    public static final int EXPAND_DURATION_MS = 200;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the latest pager position for late subscribers; only onPageSelected feeds it, with
     * positions of zero or more.
     */
    public final BehaviorSubject<Integer> pageSubject = BehaviorSubject.create();
    /**
     * Emits the background colour of the newly themed page from onSelectedPageChanged, for
     * observers obtained through getSelectedPageObservable.
     */
    public final PublishSubject<Integer> selectedPageSubject = PublishSubject.create();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Emits a pair of (night mode, page) once both sources have produced a value, so the page
     * theme is reapplied when the night mode flips as well as when the page changes; repeated
     * night-mode values are dropped first.
     */
    public final Observable<Pair<Boolean, Integer>> pageSelectionObservable =
            Observable
                    .combineLatest(
                            WhaleThemeManager.getInstance().getNightModeObservable().distinctUntilChanged(),
                            pageSubject, Pair::new);
    /**
     * Reads the same preference that seeds isSimpleOverview, but unlike that field it stays fixed
     * for the life of this view; it decides whether a compact target position exists and whether
     * showOverview slides in.
     */
    public final boolean isNewOverviewEnabled = WhalePreferenceManager.getInstance().isCustomOverviewSimple();
    /**
     * Indexed by page position; get(0) and get(1) are both read, so two lists are expected.
     */
    public List<OverviewModels.TabItemList> tabItemLists;
    public ArrayList<Integer> pageIndexes;
    public Bitmap capturedTabBitmap;
    public ViewGroup parentView;
    /**
     * Height in pixels of the compact sheet; the compact translation is the overview height minus
     * this value.
     */
    public int simpleHeight;
    public int handleHeight;
    public int paddingStartEnd;
    public int cornerRadiusMax;
    public int simplePaddingBottom;
    public OverviewSwipeContainer swipeContainer;
    public OverviewPageAdapter pageAdapter;

    public ArrayList<Integer> tabColors;
    public ArrayList<Drawable> tabBackgrounds;
    public ArrayList<IconSliderTabLayout.DrawableProvider> tabDrawableProviders;
    public Drawable handleDrawable;

    public FrameLayout rootLayout;
    public FrameLayout snackbarContainer;
    public View roundedBgView;
    public View contentBgView;
    public View overviewHandleView;
    public IconSliderTabLayout tabLayout;

    public View handleView;
    public View topToolbar;
    public View topToolbarDivider;
    public View bottomDividerView;
    public View bottomToolbar;
    public ImageView closeAllButton;
    public ImageView deviceButton;
    public ImageView modeChangeButton;
    public TextView completeButton;
    public ImageView newTabTopButton;
    public View newTabBottomContainer;
    public ImageView newTabBottomButton;
    public TextView[] completeTextViews;
    public ViewPager2 viewPager;

    public boolean isSimpleOverview;
    public boolean isStuck = false;
    public boolean isStuckOnDrag = false;
    public boolean isTabletFormFactor;
    /**
     * Direction of the last non-zero drag step, true for up and false for down; while it is still
     * null, handleIdleTranslation does nothing and the drag-past-bottom dismissal cannot fire.
     */
    public Boolean isTranslateUp = null;
    /**
     * Set by requestNewTabExit so that repeated taps exit only once; nothing shown here clears it.
     */
    public boolean isExiting = false;
    public boolean isEntered = false;

    public int startTabListIndex;
    /**
     * Passed to the logger-free entry path only as state; exitType decides how hideByExitType
     * leaves, where 1 and 2 remove the view without animation.
     */
    public int enterType = 0;
    public int exitType = 0;
    public int direction = 0;
    /**
     * Zero means the height is not known yet; getMeasuredOverviewHeight fills it lazily, and
     * setContentHeight overwrites it whenever the layout reports a new height.
     */
    public int cachedHeight = 0;
    public OverviewPageView.Creator pageCreator;
    public TabToOverviewAnimator tabToOverviewAnimator;
    public OverviewToTabAnimator overviewToTabAnimator;
    @Nullable
    public AlertDialog closeAllDialog;
    public OverviewLogger logger;

    public NewTabPageAnimatorProvider newTabPageAnimatorProvider;
    public ToolbarCapturer     toolbarCapturer;

    public Delegate delegate;
    public RecentContentViewController recentContentViewController;
    /**
     * Receives the root layout height on every non-zero layout change; duplicates are dropped
     * before setContentHeight runs.
     */
    public final PublishSubject<Integer> pageChangeSubject = PublishSubject.create();
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Seeded in initialize before initViews subscribes, so the subscription calls onModeChanged at
     * once with the starting mode.
     */
    public final BehaviorSubject<Boolean> simpleModeSubject = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> stickSubject = BehaviorSubject.create();
    @Nullable
    public Supplier<Integer> edgeToEdgeBottomInsetSupplier;

    public OverviewView(Context context, List<OverviewModels.TabItemList> tabItems,
                        int startTabListIndex, Delegate delegate, int enterType, int direct,
                        @Nullable Bitmap compressedTabBitmap,
                        @Nullable ToolbarCapturer toolbarCapturer,
            NewTabPageAnimatorProvider newTabPageAnimatorProvider) {
        super(context);
        // All setup happens synchronously here, so the view is ready for showOverview as soon as
        // the constructor returns, as long as tabItems was not null.
        initialize(tabItems, startTabListIndex, delegate, enterType, direct, compressedTabBitmap,
                toolbarCapturer, newTabPageAnimatorProvider);
    }

    public final void initialize(List<OverviewModels.TabItemList> tabItems,
                            int startTabListIndex, Delegate delegate, int enterType, int direct,
                            @Nullable Bitmap compressedTabBitmap,
                            @Nullable ToolbarCapturer toolbarCapturer,
                            NewTabPageAnimatorProvider newTabPageAnimatorProvider) {
        this.tabItemLists = tabItems;
        this.startTabListIndex = startTabListIndex;
        // Every Delegate call in this class goes through this wrapper, which forwards each call
        // unchanged to the given delegate.
        this.delegate = new DelegateWrapper(delegate);
        this.enterType = enterType;
        this.direction = direct;

        Resources resource = ContextUtils.getApplicationResources();

        handleHeight = resource
                .getDimensionPixelSize(R.dimen.grid_tab_overview_handle_height);
        simpleHeight = resource
                .getDimensionPixelSize(R.dimen.grid_tab_overview_simple_height);
        paddingStartEnd = resource
                .getDimensionPixelSize(R.dimen.grid_tab_overview_padding_start_end);
        cornerRadiusMax = resource
                .getDimensionPixelSize(R.dimen.grid_tab_overview_bg_corner_radius_max);
        simplePaddingBottom = resource
                .getDimensionPixelSize(R.dimen.grid_tab_overview_simple_padding_bottom);
        isSimpleOverview = WhalePreferenceManager.getInstance().isCustomOverviewSimple();
        // The two subjects get their first values before any subscriber exists; initViews relies
        // on the replayed values to run onModeChanged and onStickChanged once during setup.
        simpleModeSubject.onNext(isSimpleOverview);
        // Only in simple mode may a drag to the top mark the sheet as stuck from the start; the
        // tab-to-overview animator enables it later in full mode.
        isStuckOnDrag = isSimpleOverview;
        stickSubject.onNext(isStuck);
        this.toolbarCapturer = toolbarCapturer;
        this.newTabPageAnimatorProvider = newTabPageAnimatorProvider;
        this.capturedTabBitmap = compressedTabBitmap;
        isEntered = false;

        logger = new OverviewLogger(startTabListIndex, isSimpleOverview);
        recentContentViewController = new RecentContentViewController(getContext());

        // The creator callbacks read swipeContainer, rootLayout and viewPager, so pages may only
        // be created after initViews has bound them; setupViewPager, which creates the adapter,
        // runs at the very end of initViews.
        pageCreator = new OverviewPageView.Creator(
                new OverviewPageView.Creator.CreatorDelegate() {
                    // Bound once so every page created by this creator shares the same listener
                    // instances.
                    public final OverviewModels.TouchOverviewListener touchListener = this::onTouchOverview;
                    public final OverviewModels.ScrollTopListener scrollListener = this::onScrollTopChanged;

                    @Override
                    public OverviewPageView createNormalPage(ViewGroup parent) {
                        OverviewGridView gridPageView = (OverviewGridView) LayoutInflater.from(getContext())
                                .inflate(R.layout.grid_tab_overview, parent, false);
                        // Only the page that opens first gets a tab-to-overview animator; for
                        // example, startTabListIndex 1 builds it while this page at index 1 is
                        // created, and page 0 then receives whatever tabToOverviewAnimator holds.
                        if (startTabListIndex == 1) {
                            createTabToOverviewAnimator();
                        }
                        gridPageView.setup(
                                1,
                                tabItemLists.get(1),
                                direction,
                                pageSubject,
                                pageSelectionObservable,
                                simpleModeSubject,
                                tabToOverviewAnimator,
                                touchListener,
                                scrollListener,
                                logger);
                        // A page created after dragging has begun missed the earlier translation
                        // callbacks, so it is aligned with the sheet's current offset here.
                        gridPageView.onTranslationChanged((int) swipeContainer.getTranslationY());
                        return gridPageView;
                    }

                    @Override
                    public OverviewPageView createIncognitoPage(ViewGroup parent) {
                        OverviewGridView gridPageView = (OverviewGridView) LayoutInflater.from(getContext())
                                .inflate(R.layout.grid_tab_overview, parent, false);
                        if (startTabListIndex == 0) {
                            createTabToOverviewAnimator();
                        }
                        gridPageView.setup(0,
                                tabItemLists.get(0),
                                direction,
                                pageSubject,
                                pageSelectionObservable,
                                simpleModeSubject,
                                tabToOverviewAnimator,
                                touchListener,
                                scrollListener,
                                logger);
                        gridPageView.onTranslationChanged((int) swipeContainer.getTranslationY());
                        return gridPageView;
                    }

                    // Leaves tabToOverviewAnimator unchanged when there is no captured bitmap or
                    // the new overview is enabled, so the page setup then receives the current
                    // value, normally null.
                    public final void createTabToOverviewAnimator() {
                        if (capturedTabBitmap == null) {
                            return;
                        }

                        if (isNewOverviewEnabled) {
                            return;
                        }

                        // A ViewStub replaces itself with the inflated card on inflate, so the
                        // card becomes a child of the layout; destroy later removes it again.
                        CardView cardView = (CardView) ((ViewStub) rootLayout.findViewById(
                                R.id.tab_to_overview_animation_view_stub)).inflate();
                        tabToOverviewAnimator = new TabToOverviewAnimator(rootLayout,
                                cardView, capturedTabBitmap, toolbarCapturer,
                                new TabToOverviewAnimator.Delegate() {
                                    @Override
                                    public void onPrepare() {
                                        // In full mode the sheet is pinned as stuck for the
                                        // animation, and later drags to the top may keep it stuck.
                                        if (!isSimpleOverview) {
                                            updateStickState(true);
                                        }
                                        isStuckOnDrag = true;
                                    }

                                    @Override
                                    public boolean canAnimate(int page) {
                                        // The animation only plays for the page that the pager is
                                        // currently showing.
                                        return viewPager.getCurrentItem() == page;
                                    }

                                    @Override
                                    public void destroy() {
                                        tabToOverviewAnimator = null;
                                        // The bitmap is recycled and the field cleared, so a later
                                        // createTabToOverviewAnimator call returns early instead
                                        // of using a recycled bitmap.
                                        capturedTabBitmap.recycle();
                                        capturedTabBitmap = null;
                                        isStuckOnDrag = true;
                                        if (!isSimpleOverview) {
                                            updateStickState(true);
                                        }
                                        removeView(cardView);
                                    }
                                });
                    }

                    // Any touch on a page stops a running tab-to-overview animation and drops it,
                    // so the page no longer waits for it.
                    public final void onTouchOverview() {
                        if (tabToOverviewAnimator == null) {
                            return;
                        }

                        tabToOverviewAnimator.cancel();
                        tabToOverviewAnimator = null;
                    }

                    public final void onScrollTopChanged(boolean isScrollTop) {
                        updateScrollTop(isScrollTop);
                    }
                }
        );
        isTabletFormFactor = DeviceFormFactor.isNonMultiDisplayContextOnTablet(ContextUtils.getApplicationContext());
        // With null tab lists no view is inflated and the view fields stay null; most other
        // methods here then fail on those fields.
        if (tabItems == null) return;

        // initTabLists must come first because initViews and setupViewPager read pageIndexes,
        // tabColors and tabDrawableProviders.
        initTabLists();
        initViews();
        applyPadding(isSimpleOverview);
    }

    // 여기 띄울 페이지 종류, 색상 정보, 드로어블, 드로어블 프로프라이더 초기화
    public final void initTabLists() {
        // The insertion order sets the page positions, 0 then 1; the colour, background and
        // provider lists built below stay index-aligned with it.
        ArrayList<Integer> targetPages = new ArrayList<Integer>() {{
            add(PAGE.PAGE_TAB_LIST);
            add(PAGE.PAGE_NEW_TAB);
        }};
        ArrayList<Integer> colors = new ArrayList<>(targetPages.size());
        ArrayList<Drawable> backgrounds = new ArrayList<>(targetPages.size());
        ArrayList<IconSliderTabLayout.DrawableProvider> providers = new ArrayList<>(targetPages.size());

        for (int id : targetPages) {
            colors.add(OverviewTheme.getInstance().getPageBackgroundColor(id));
            backgrounds.add(OverviewTheme.getInstance().getPageBackground(id));
            providers.add(delegate.getPageDrawableProvider(id));
        }

        pageIndexes = targetPages;
        tabColors = colors;
        tabBackgrounds = backgrounds;
        tabDrawableProviders = providers;
        handleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.tablist_handle);
    }

    public final void setupViewPager() {
        pageAdapter = new OverviewPageAdapter(pageCreator, pageIndexes);
        pageAdapter.setSimpleMode(isSimpleOverview);
        viewPager.setAdapter(pageAdapter);
        // The pager is parked on the last page before the change callback is registered, so this
        // move reaches neither pageSubject nor the lock check.
        viewPager.setCurrentItem(pageIndexes.size() - 1);

        ((ViewGroup) viewPager).setClipToPadding(true);

        viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
            }
        });

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            // Remembers whether the current drag began on page 0, so the lock check below runs
            // only for a swipe that starts on page 0 and not for a tab tap.
            public boolean dragStartedOnFirstPage = false;

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    if (getCurrentPage() == 0) {
                        dragStartedOnFirstPage = true;
                    }
                } else if (state == ViewPager2.SCROLL_STATE_IDLE && dragStartedOnFirstPage) {
                    dragStartedOnFirstPage = false;
                    if (getCurrentPage() == 1 && BrowserLock.isBrowserLockEnable()
                            && BrowserLock.isSecretLaunchLockMode()) {
                        delegate.onLockedPageSwiped();
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The adapter may not have created the page yet; a null result fails the
                // instanceof check and is skipped.
                OverviewPageView page = pageAdapter.getPageView(position);
                // The newly selected page missed the translation updates that were sent only to
                // the previously shown page, so it is synced here.
                if (page instanceof OverviewModels.OnOverviewTranslationChanged) {
                    ((OverviewModels.OnOverviewTranslationChanged) page)
                            .onTranslationChanged((int) swipeContainer.getTranslationY());
                }
                if (position >= 0) {
                    pageSubject.onNext(position);
                }
            }
        };

        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        tabLayout.bind(
                viewPager,
                pageAdapter,
                new IconSliderTabLayout.Delegate() {
                    @Override
                    public void onTabSelected(int toSelectedTabPosition) {
                        // Only taps on the page at position 1 are logged.
                        if (toSelectedTabPosition == PAGE.PAGE_NEW_TAB) {
                            logger.logSecretModeTap();
                        }
                    }

                    // 아이콘 및 배경 이미지 로드
                    @Nullable
                    @Override
                    public IconSliderTabLayout.DrawableProvider getDrawableProvider(int tabPosition) {
                        return OverviewView.this.getDrawableProvider(tabPosition);
                    }

                    @Override
                    public boolean canSelect(int pagePositionOfTab) {
                        // Refuses to switch to page 1 while the browser is locked and shows the
                        // unlock prompt instead; onBrowserUnlocked later moves to that page.
                        if (pagePositionOfTab == PAGE.PAGE_NEW_TAB && !delegate.isBrowserUnlocked()) {
                            delegate.showBrowserLockPrompt();
                            return false;
                        }
                        return true;
                    }
                },
                startTabListIndex,
                OverviewTheme.getInstance().getTabLayoutSelectedBg(startTabListIndex),
                OverviewTheme.getInstance().getTabLayoutBgColor(startTabListIndex),
                OverviewTheme.getInstance().getIconTint(startTabListIndex));

        // Now that the callback is registered, moving from the last page to startTabListIndex,
        // when they differ, goes through onPageSelected and pushes the start page into
        // pageSubject.
        viewPager.setCurrentItem(startTabListIndex, false);
        // Each tab's accessibility description carries its list's item count; onTabItemAdded and
        // onTabItemRemoved keep it up to date.
        for (int i = 0; i < tabItemLists.size(); i++) {
            tabLayout.setTabContentDescription(i, tabItemLists.get(i).getItemCount());
        }
    }

    public boolean hasOverviewToTabAnimator() {
        return overviewToTabAnimator != null;
    }

    public boolean isOverviewEntered() {
        return isEntered;
    }

    public boolean isRecentContentShowing() {
        return recentContentViewController.isShowing();
    }

    public final void notifyPageSelected() {
        // Hands the page the pager currently shows to the delegate, for use both on exit and after
        // closing all tabs.
        delegate.selectPage(viewPager.getCurrentItem());
    }

    public final void onCloseAllConfirmed(DialogInterface dialog, int which) {
        // If the view has already left the window, the confirmation only closes the dialog and no
        // tabs are closed.
        if (!isAttachedToWindow()) {
            dialog.dismiss();
            return;
        }
        delegate.closeAllTabs();
        // After closing everything, the current page is reported to the delegate only when the
        // pager is on page 0.
        if (getCurrentPage() == PAGE.PAGE_TAB_LIST) {
            delegate.selectPage(viewPager.getCurrentItem());
        }
        dialog.dismiss();
    }

    /**
     * The animator is passed in so that it can cancel itself once onDetachedFromWindow has cleared
     * swipeContainer, instead of failing on every frame.
     */
    public final void onCollapseAnimationUpdate(ValueAnimator animator,
            ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();
        if (swipeContainer == null) {
            animator.cancel();
            return;
        }
        swipeContainer.setTranslationY(value);
    }

    public final void notifyDismiss() {
        delegate.dismissOverview(true, false, null);
    }

    public final void onBrowserUnlocked() {
        // The new page is shown with animation, and the adapter is told to rebind it with a
        // payload, so the page can redraw its unlocked content without being recreated.
        viewPager.setCurrentItem(PAGE.PAGE_NEW_TAB, true);
        pageAdapter.notifyItemChanged(PAGE.PAGE_NEW_TAB, "PAYLOAD_BROWSER_UNLOCKED");
    }

    public final void onNewTabOrCompleteClick(View v) {
        // The same button starts a new tab in simple mode and closes the overview in full mode.
        if (isSimpleOverview) {
            requestNewTabExit();
        } else {
            requestDismiss();
        }
    }

    public final void onOverviewTap(View v) {
        requestDismiss();
    }

    public final void onModeChangeClick(View v) {
        if (isSimpleOverview) {
            logger.logFullViewTap();
        } else {
            logger.logBottomViewTap();
        }
        // The tap toggles between modes: a simple sheet animates to full and a full sheet animates
        // to compact.
        animateSnapToState();
    }

    public final void onCloseAllClick(View v) {
        showCloseAllDialog();
    }

    public final void onBottomNewTabClick(View v) {
        requestNewTabExit();
    }

    /**
     * The recent-content controller is hosted inside rootLayout; while it shows, canSwipe refuses
     * vertical swipes.
     */
    public final void onDeviceClick(View v) {
        delegate.showRecentContent(recentContentViewController, rootLayout);
        logger.logRecentTabsTap();
    }

    /**
     * Subscribed from pageChangeSubject, so it runs once per distinct layout height; for example,
     * a height of 1800 with a handleHeight of 40 gives the background 1800 and the swipe container
     * 1840.
     */
    public final void setContentHeight(Integer height) throws Exception {
        setCachedHeight(height);
        ViewGroup.LayoutParams bgParams = roundedBgView.getLayoutParams();
        bgParams.height = height;
        roundedBgView.requestLayout();

        ViewGroup.LayoutParams containerParams = swipeContainer.getLayoutParams();
        containerParams.height = height + handleHeight;
        swipeContainer.requestLayout();

        // In simple mode the sheet snaps to the compact position for the new height, so a resize
        // does not leave it at an offset that belonged to the old height.
        if (isSimpleOverview) {
            swipeContainer.setTranslationY(computeTargetTranslation(true));
        }
    }

    public final void onSelectedPageChanged(Pair pair) throws Exception {
        // The pair comes from pageSelectionObservable: first is the night-mode flag and second is
        // the page, which indexes tabColors.
        int page = (int) pair.second;
        logger.setPage(page);
        // Colours and backgrounds are fetched again for every page because a night-mode change
        // alters all of them, not only the current page.
        for (int i = 0; i < pageIndexes.size(); i++) {
            tabColors.set(i, OverviewTheme.getInstance().getPageBackgroundColor(i));
            tabBackgrounds.set(i, OverviewTheme.getInstance().getPageBackground(i));
        }
        if (handleDrawable != null) {
            handleDrawable.setTint(OverviewTheme.getInstance().getHandleColor());
        }
        selectedPageSubject.onNext(tabColors.get(page));
        applyPageTheme(page);
    }

    /**
     * The root layout stays hidden until the view has a measured height, then becomes visible on
     * the first animation frame after measuring; if the view was detached, the animation cancels
     * itself.
     */
    public final void onExpandAnimationUpdate(ValueAnimator animator,
            ValueAnimator valueAnimator) {
        if (swipeContainer == null) {
            animator.cancel();
            return;
        }
        if (getMeasuredHeight() > 0 && rootLayout.getVisibility() != View.VISIBLE) {
            rootLayout.setVisibility(View.VISIBLE);
        }
        int value = (int) valueAnimator.getAnimatedValue();
        swipeContainer.setTranslationY(value);
    }

    public void onTabItemAdded(int listIndex, int addedIndex, int listCount) {
        // Item changes are forwarded only to pages that already exist and implement the notifier
        // interface; the tab description is updated even when no page receives the change.
        OverviewPageView view = pageAdapter.getPageView(listIndex);
        if (view instanceof OverviewModels.TabItemChangeNotifier) {
            ((OverviewModels.TabItemChangeNotifier) view).onItemInserted(addedIndex, listCount);
        }
        if (tabLayout != null) {
            tabLayout.setTabContentDescription(listIndex, listCount);
        }
    }

    public void onTabItemMoved(int listIndex, int fromIndex, int toIndex) {
        OverviewPageView view = pageAdapter.getPageView(listIndex);
        if (view instanceof OverviewModels.TabItemChangeNotifier) {
            ((OverviewModels.TabItemChangeNotifier) view).onItemMoved(fromIndex, toIndex);
        }
    }

    public void onTabItemRemoved(int listIndex, int removedIndex, int listCount) {
        OverviewPageView view = pageAdapter.getPageView(listIndex);
        if (view instanceof OverviewModels.TabItemChangeNotifier) {
            ((OverviewModels.TabItemChangeNotifier) view).onItemRemoved(removedIndex, listCount);
        }
        if (tabLayout != null) {
            tabLayout.setTabContentDescription(listIndex, listCount);
        }
    }

    /**
     * The new value is kept in isScrollTop so that onStickChanged and applyPageColors can restyle
     * the toolbar later without a fresh scroll event.
     */
    public final void updateScrollTop(boolean isScrollTop) {
        if (viewPager == null) {
            return;
        }
        this.isScrollTop = isScrollTop;
        int page = viewPager.getCurrentItem();
        // The compact sheet always has a transparent toolbar with no divider; the full sheet shows
        // the divider only when it is both stuck and scrolled away from the top.
        if (isSimpleOverview) {
            topToolbar.setBackgroundColor(Color.TRANSPARENT);
            topToolbarDivider.setVisibility(View.INVISIBLE);
        } else {
            topToolbar.setBackgroundColor(OverviewTheme.getInstance().getStuckBottomToolbarColor(
                    page, isScrollTop, isStuck));
            if (!isScrollTop && isStuck) {
                topToolbarDivider.setVisibility(View.VISIBLE);
            } else {
                topToolbarDivider.setVisibility(View.INVISIBLE);
            }
        }
        delegate.onScrollTopChanged(isScrollTop);
    }

    public final void handleIdleTranslation(boolean isIdle) {
        // Acts only when the drag has come to rest, after entry, with a known direction and while
        // the view is still attached.
        if (!isIdle || !isEntered || isTranslateUp == null || swipeContainer == null) {
            return;
        }
        // With a height of 2000 and a simpleHeight of 600, the compact position is 1400: a
        // downward release at 900 animates to 1400 when the new overview is enabled, while a
        // release at 1500, or any downward release with it disabled, dismisses the overview; an
        // upward release always returns to 0.
        if (!isTranslateUp) {
            int collapseTranslation =
                    getMeasuredOverviewHeight() - simpleHeight;
            if (isNewOverviewEnabled
                    && swipeContainer.getTranslationY() < collapseTranslation) {
                swipeContainer.animateTranslationTo(collapseTranslation);
                logger.logViewSwipe();
            } else {
                delegate.dismissOverview(true, false, null);
            }
        } else {
            swipeContainer.animateTranslationTo(0);
            logger.logViewSwipe();
        }
    }

    /**
     * Starts true, so before any scroll callback the toolbar is styled as if the list were at its
     * top.
     */
    public boolean isScrollTop = true;

    // 오버뷰 상하 스와이프 처리
    public final void onTranslationChanged(float prevTranslationY, float translationY) {
        // Swipe callbacks can still arrive after onDetachedFromWindow has cleared rootLayout; in
        // that case they are ignored.
        if (rootLayout == null) {
            return;
        }
        updateTranslationLayout(translationY, false);
        // The change is cut to whole pixels, so a move from 10.4 to 10.9 gives 0 and keeps the
        // previous direction.
        int dy = (int) (translationY - prevTranslationY);
        if (dy != 0) {
            isTranslateUp = dy < 0;
        }

        int measuredOverviewHeight = getMeasuredOverviewHeight();
        // Once the sheet is pushed fully down, it dismisses only if the overview has been entered
        // and the drag is moving down; in every case the restyling below is skipped.
        if (translationY >= measuredOverviewHeight) {
            if (isEntered && isTranslateUp != null && !isTranslateUp) {
                delegate.dismissOverview(true, false, null);
            }
            return;
        }

        OverviewPageView pageView = pageAdapter.getPageView(viewPager.getCurrentItem());
        if (pageView instanceof OverviewModels.OnOverviewTranslationChanged) {
            ((OverviewModels.OnOverviewTranslationChanged) pageView)
                    .onTranslationChanged((int) translationY);
        }
        if (swipeContainer != null) {
            // Between the full position and this threshold the sheet counts as full, and from the
            // threshold on it counts as simple; setSimpleMode emits only on an actual change.
            int threshold = measuredOverviewHeight - simpleHeight - SNAP_THRESHOLD;
            setSimpleMode(swipeContainer.getTranslationY() >= threshold);
        }
        // The sheet counts as stuck only within 1 pixel of the top, and only after a drag to the
        // top has been allowed to stick.
        updateStickState(isStuckOnDrag && translationY <= 1);
    }

    public final void updateStickState(boolean isStuck) {
        // Emits only on a real change, so onStickChanged does not restyle the toolbar for repeated
        // values.
        if (this.isStuck != isStuck) {
            this.isStuck = isStuck;
            stickSubject.onNext(isStuck);
        }
    }

    public final void removeOverview() {
        // parentView is set only by showOverview, so this method and the exit paths that call it
        // need showOverview to have run first.
        parentView.removeView(this);
        delegate.setToolbarOverviewColor(false);
        delegate.dismissOverview(false, false, null);
    }

    public final void markEntered() {
        // isEntered gates the drag-down dismissal, the idle handling and the screen logging in
        // setSimpleMode; onDetachedFromWindow clears it again.
        isEntered = true;
        delegate.onEnterCompleted();
    }

    public final void requestNewTabExit() {
        if (isExiting) {
            return;
        }
        isExiting = true;

        Runnable runnable = () -> notifyPageSelected();

        // When there is no context, or the mediator returns false, the exit runs at once and is
        // logged; when it returns true, the runnable is handed to the mediator and is neither run
        // nor logged here.
        if (getContext() == null || !DualScreenMediator.getInstance().confirmIncognitoSwitch(
                getContext(),
                viewPager.getCurrentItem() == PAGE.PAGE_NEW_TAB,
                runnable)) {
            runnable.run();
            logger.logNewTabTap();
        }
    }

    public final void onStickChanged(boolean isStick) {
        // A stick change only alters the toolbar colour and divider, which updateScrollTop
        // recomputes from the stored scroll state.
        updateScrollTop(isScrollTop);
    }

    public final void showCloseAllDialog() {
        // Does nothing when the current page's list has no items.
        if (getContext() == null
                || tabItemLists.get(viewPager.getCurrentItem()).getItemCount() == 0) {
            return;
        }
        int positive = R.string.confirm;
        int negative = R.string.cancel;

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.overview_close_all_tabs_alert)
                .setCancelable(true)
                .setPositiveButton(positive, this::onCloseAllConfirmed)
                .setNegativeButton(negative, (dialog, id) -> {
                    dialog.dismiss();
                });
        closeAllDialog = builder.create();
        closeAllDialog.show();

        // AlertDialog buttons exist only after show(), so they are coloured after the dialog is
        // shown; the null checks cover a dialog without that button.
        Button positiveButton = closeAllDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setTextColor(
                    ContextCompat.getColor(positiveButton.getContext(), R.color.common_primary));
        }

        Button negativeButton = closeAllDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setTextColor(
                    ContextCompat.getColor(negativeButton.getContext(), R.color.common_primary));
        }
        logger.logCloseAllTabsTap();
    }

    public final void onModeChanged(boolean isSimpleOverview) {
        logger.setSimpleOverview(isSimpleOverview);

        // The compact sheet has no scrolled-toolbar style, so the scroll state is reset to the top
        // state.
        if (isSimpleOverview) {
            updateScrollTop(true);
        }
        applyPadding(isSimpleOverview);
        // In simple mode horizontal paging is turned off, so only the vertical sheet swipe
        // responds to touch.
        viewPager.setUserInputEnabled(!isSimpleOverview);
        // pageAdapter is still null during the calls made from initViews; setupViewPager applies
        // the mode to the adapter when it creates it.
        if (pageAdapter != null) {
            pageAdapter.setSimpleMode(isSimpleOverview);
        }

        updateTabBar(viewPager.getCurrentItem());
        if (isTabletFormFactor) {
            applyTabletPageStyle(viewPager.getCurrentItem());
        }

        updateNewTabButtons();
        updateModeIcon();
    }

    public final long animateSlideIn() {
        // The toolbar colour is switched before the slide starts, and markEntered runs only when
        // the animation finishes or is cancelled.
        delegate.setToolbarOverviewColor(true);
        return animateTranslation(ANIMATION_DURATION_MS, true);
    }

    public long showOverview(ViewGroup parentView, boolean fromForeground) {
        this.parentView = parentView;
        if (isNewOverviewEnabled && fromForeground) {
            return animateSlideIn();
        }

        // An empty starting list opens the sheet in full at translation 0 with no margins;
        // otherwise it is placed at the compact position, or at 0 when the new overview is off.
        boolean isEmpty = tabItemLists.get(startTabListIndex).getItemCount() == 0;
        // 탭이 0개일때 트랜슬레이션
        int translation = isEmpty ? 0 : computeTargetTranslation(true);
        if (rootLayout.getVisibility() != View.VISIBLE) {
            rootLayout.setVisibility(View.VISIBLE);
        }
        contentBgView.setTranslationY(translation);
        swipeContainer.setTranslationY(translation);
        updateTranslationLayout(translation, isEmpty);
        // At translation 0 the sheet takes the overview toolbar colour and is pinned as stuck
        // straight away, since no drag will reach the top.
        if (translation == 0) {
            delegate.setToolbarOverviewColor(true);
            updateStickState(true);
        }
        markEntered();
        return NO_STATE;
    }

    public final void animateSnapToState() {
        ValueAnimator animator = ValueAnimator
                .ofInt((int) swipeContainer.getTranslationY(),
                isSimpleOverview ? 0 : getMeasuredOverviewHeight() - simpleHeight);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(EXPAND_DURATION_MS);
        animator.addUpdateListener(v -> onCollapseAnimationUpdate(animator, v));
        animator.start();
    }

    // 화면 회전 시 오버뷰 상/하 맞추기
    public final void alignTopPosition() {
        // Uses the fresh measured height rather than the cached one, because it runs right after a
        // configuration change has re-laid out the view.
        int trans = isSimpleOverview ? getMeasuredHeight() - simpleHeight : 0;
        swipeContainer.setTranslationY(trans);
    }

    public long hideOverview(boolean fromForeground) {
        // In the background the view is removed immediately and 0 is returned; in the foreground
        // the exit type picks between removing and animating.
        if (fromForeground) {
            return hideByExitType();
        } else {
            removeOverview();
            return NO_STATE;
        }
    }

    public void updateCapturedBitmap(Bitmap bitmap) {
        if (overviewToTabAnimator != null) {
            overviewToTabAnimator.updateCapturedBitmap(bitmap);
        }
    }

    public boolean hasRecentContent() {
        return recentContentViewController.dismissIfShown();
    }

    public void setEdgeToEdgeBottomInsetSupplier(
            @NonNull Supplier<Integer> edgeToEdgeBottomInsetSupplier) {
        this.edgeToEdgeBottomInsetSupplier = edgeToEdgeBottomInsetSupplier;
    }

    public void requestDismiss() {
        Runnable runnable = () -> notifyDismiss();
        // Like requestNewTabExit but without the isExiting guard, so repeated taps can each ask to
        // dismiss.
        if (getContext() == null || !DualScreenMediator.getInstance().confirmIncognitoSwitch(
                getContext(),
                viewPager.getCurrentItem() == PAGE.PAGE_NEW_TAB,
                runnable)) {
            runnable.run();
        }
    }

    /**
     * Source-only constants for the two pager positions; PAGE_NEW_TAB is the position checked by
     * the browser lock and the incognito-switch confirmation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PAGE {
        int PAGE_TAB_LIST = 0;
        int PAGE_NEW_TAB = 1;
    }

    public void setExitType(int type) {
        exitType = type;
    }

    public final long hideByExitType() {
        // Exit types 1 and 2 remove the view without animation and return 0; any other value
        // slides the sheet down and returns the animation length.
        switch (exitType) {
            case 1:
            case 2:
                removeOverview();
                return NO_STATE;
            default:
                return animateTranslation(ANIMATION_DURATION_MS, false);
        }
    }

    public void postBrowserUnlocked() {
        // Posted to the pager's message queue, so the page change happens after the current call
        // stack unwinds.
        viewPager.post(() -> onBrowserUnlocked());
    }

    public ViewGroup getSnackbarContainer() {
        return snackbarContainer;
    }

    public final void setSimpleMode(boolean isSimpleOverview) {
        if (this.isSimpleOverview != isSimpleOverview) {
            this.isSimpleOverview = isSimpleOverview;
            simpleModeSubject.onNext(isSimpleOverview);
            // The screen is logged only for mode changes after entry, not for the initial
            // placement.
            if (isEntered) {
                WLog.logScreen("tabList");
            }
        }
    }

    public void selectFirstPage() {
        viewPager.setCurrentItem(PAGE.PAGE_TAB_LIST, false);
    }

    public final void applyPageTheme(int currentIndex) {
        // The page background is a theme drawable whose corners are rounded to cornerRadiusMax in
        // simple mode and square in full mode; updateTranslationLayout later scales the radius
        // during drags.
        Drawable bg = tabBackgrounds.get(currentIndex);
        if (bg instanceof GradientDrawable) {
            float cornerRadius = cornerRadiusMax * (isSimpleOverview ? 1 : 0);
            ((GradientDrawable) bg).setCornerRadius(cornerRadius);
        }
        contentBgView.setBackground(bg);
        overviewHandleView.setBackground(handleDrawable);
        updateTabBar(currentIndex);
        applyPageColors(currentIndex);
        if (isTabletFormFactor) {
            applyTabletPageStyle(currentIndex);
        } else {
            applyPhonePageStyle(currentIndex);
        }
    }

    public final void applyPhonePageStyle(int currentIndex) {
    }

    public Observable<Integer> getSelectedPageObservable() {
        return selectedPageSubject;
    }


    public void startOverviewToTabAnimation(boolean newTabPageChanged,
            @Nullable Bitmap compressedBitmap, @NonNull Tab showingTab, OverviewToTabAnimator.Delegate delegate) {
        // Only one overview-to-tab animation may exist at a time; a second request is ignored
        // until destroy clears the field.
        if (overviewToTabAnimator != null) {
            return;
        }

        if (pageAdapter == null || viewPager == null) {
            return;
        }

        OverviewPageView currentPageView = pageAdapter.getPageView(viewPager.getCurrentItem());
        OverviewModels.ViewInfo info = null;
        // The tab geometry is taken only from a grid page; otherwise the animator receives null
        // view info.
        if (currentPageView instanceof OverviewGridView) {
            OverviewGridView currentOverviewGridView = (OverviewGridView) currentPageView;
            info = currentOverviewGridView.getViewInfo();
        }

        // Inflating the ViewStub replaces the stub, so the card lives in the layout until destroy
        // removes it.
        CardView cardView = (CardView) ((ViewStub) rootLayout.findViewById(
                R.id.overview_to_tab_animation_view_stub)).inflate();

        // Tabs showing the custom new-tab URL are also registered with the new-tab animator
        // provider below, which destroy clears again.
        boolean isCustomNewTab = NewTabPageWhale.isNewTabUrl(showingTab.getUrl().getSpec());
        ImageView coverView = findViewById(R.id.overview_content_cover_view);

        overviewToTabAnimator = new OverviewToTabAnimator(this, cardView, isCustomNewTab,
                showingTab.isIncognito(),
                info,
                compressedBitmap,
                toolbarCapturer,
                newTabPageChanged,
                isTabletFormFactor,
                new OverviewToTabAnimator.Delegate() {
                    @Override
                    public void onExpandStart() {
                        delegate.onExpandStart();
                    }

                    @Override
                    public void onExpandEnd() {
                        delegate.onExpandEnd();
                    }

                    @Override
                    public void setSnapshot(Bitmap bitmap) {
                        coverView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLateExpand() {
                        coverView.setVisibility(VISIBLE);
                    }

                    @Override
                    public void destroy() {
                        // Clears the field so a later startOverviewToTabAnimation is accepted,
                        // hides the snapshot cover and removes the card added by the stub.
                        overviewToTabAnimator = null;
                        newTabPageAnimatorProvider.clearAnimator();
                        delegate.destroy();
                        coverView.setVisibility(GONE);
                        removeView(cardView);
                    }

                    @Override
                    public void setDrawable(Drawable drawable) {
                        coverView.setImageDrawable(drawable);
                    }
                });

        if (isCustomNewTab) {
            newTabPageAnimatorProvider.setAnimator(overviewToTabAnimator);
        }
    }

    public final void applyPageColors(int currentIndex) {
        // The same divider colour is applied to both the top and the bottom divider.
        int dividerColor = OverviewTheme.getInstance().getDividerColor(currentIndex);
        topToolbarDivider.setBackgroundColor(dividerColor);
        bottomDividerView.setBackgroundColor(dividerColor);

        int bottomToolbarColor = OverviewTheme.getInstance().getBottomToolbarColor(currentIndex);
        bottomToolbar.setBackgroundColor(bottomToolbarColor);

        int textColor = OverviewTheme.getInstance().getPageTextColor(currentIndex);
        closeAllButton.getDrawable().setTint(textColor);
        deviceButton.getDrawable().setTint(textColor);

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.common_ic_add);
        if (drawable != null) {
            // mutate() gives this button its own drawable state, so the tint does not spread to
            // other users of the same resource.
            drawable = drawable.mutate();
            int iconColor = OverviewTheme.getInstance().getNewTabIconColor(currentIndex);
            drawable.setTint(iconColor);
            newTabBottomButton.setImageDrawable(drawable);
        }

        int bgColor = OverviewTheme.getInstance().getNewTabOvalBgColor(currentIndex);
        newTabBottomContainer.getBackground().setTint(bgColor);

        // The top add icon, the mode icon and the complete text all use the default colour of the
        // page's icon tint list.
        int iconColor = OverviewTheme.getInstance().getIconTint(currentIndex).getDefaultColor();
        Drawable topAddButton = ContextCompat.getDrawable(getContext(), R.drawable.tablist_ic_add);
        if (topAddButton != null) {
            Drawable drawable2 = topAddButton.mutate();
            drawable2.setTint(iconColor);
            newTabTopButton.setImageDrawable(drawable2);
        }

        modeChangeButton.getDrawable().setTint(iconColor);
        for (TextView cancelCompleteText : completeTextViews) {
            cancelCompleteText.setTextColor(iconColor);
        }
        // Recomputes the top toolbar colour for the new page with the stored scroll and stick
        // state.
        updateScrollTop(isScrollTop);
    }

    public final int computeCollapsedTranslation() {
        // Places the sheet just below the bottom edge with its handle; for example, a height of
        // 2000 and a handleHeight of 40 give 2040.
        return getMeasuredOverviewHeight() + handleHeight;
    }

    public final int computeTargetTranslation(boolean toShowOverview) {
        // With a height of 2000, a simpleHeight of 600 and an inset of 48, showing gives 1352 when
        // the new overview is enabled and 0 otherwise; hiding gives the collapsed offset, 2000
        // plus handleHeight.
        int result = 0;
        int edgeToEdgeBottomInset = 0;
        if (edgeToEdgeBottomInsetSupplier != null) {
            edgeToEdgeBottomInset = edgeToEdgeBottomInsetSupplier.get();
        }

        if (toShowOverview) {
            if (isNewOverviewEnabled) {
                result = getMeasuredOverviewHeight() - simpleHeight - edgeToEdgeBottomInset;
            }
        } else {
            result = computeCollapsedTranslation();
        }

        return result;
    }

    public final long animateTranslation(long duration, boolean isTabToOverview) {
        // Entry always starts from the off-screen position; exit starts from wherever the sheet is
        // now, or 0 once the container has been cleared.
        int start;
        if (isTabToOverview) {
            start = computeCollapsedTranslation();
        } else {
            start = (swipeContainer == null) ? 0 : (int) swipeContainer.getTranslationY();
        }

        int end = computeTargetTranslation(isTabToOverview);

        // When start and end are equal, nothing is animated and only the visibility is restored;
        // neither markEntered nor removeOverview runs on this path.
        if (start == end) {
            if (rootLayout != null && rootLayout.getVisibility() != VISIBLE) {
                rootLayout.setVisibility(VISIBLE);
            }
            return NO_STATE;
        }

        final ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(v -> onExpandAnimationUpdate(animator, v));
        animator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel, so this flag keeps removal or
            // entry from running twice for one cancelled animation.
            public boolean isFinished = false;

            public final void onAnimationFinished() {
                if (isFinished) {
                    return;
                }
                isFinished = true;
                if (rootLayout != null && rootLayout.getVisibility() != VISIBLE) {
                    rootLayout.setVisibility(VISIBLE);
                }
                // On exit the overview is removed; only entry runs markEntered.
                if (!isTabToOverview) {
                    removeOverview();
                } else {
                    markEntered();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onAnimationFinished();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onAnimationFinished();
            }
        });
        animator.start();
        // The duration is returned so the caller knows how long to wait for the transition.
        return duration;
    }

    public int getCurrentPage() {
        return viewPager.getCurrentItem();
    }

    public void updateCloseAllAlpha(int currentTabCount) {
        // A list count of zero dims the close-all button to 30% opacity; any positive count shows
        // it fully opaque.
        float alpha = currentTabCount > 0 ? 1f : 0.3f;
        closeAllButton.setAlpha(alpha);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Waits for the layout that follows the configuration change, because the measured height
        // is stale until then.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed before aligning, so it fires only once per configuration
                // change.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                alignTopPosition();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag stops drag and idle callbacks that arrive late from dismissing or
        // logging.
        isEntered = false;
        if (tabToOverviewAnimator != null) {
            tabToOverviewAnimator.cancel();
            tabToOverviewAnimator = null;
        }

        if (overviewToTabAnimator != null) {
            overviewToTabAnimator.release();
            overviewToTabAnimator = null;
        }

        // Every existing page is unbound; pages the adapter never created are skipped.
        for (int i = 0; i < pageIndexes.size(); i++) {
            OverviewPageView pageView = pageAdapter.getPageView(i);
            if (pageView != null) {
                pageView.onUnbind();
            }
        }
        if (closeAllDialog != null && closeAllDialog.isShowing()) {
            closeAllDialog.dismiss();
            closeAllDialog = null;
        }

        // After these fields are cleared, the animation, swipe and scroll handlers fall into their
        // null checks and return.
        rootLayout = null;
        swipeContainer = null;
        tabLayout.unbind();
        tabLayout = null;
        completeButton = null;
        bottomToolbar = null;
        deviceButton = null;
        closeAllButton = null;
        newTabBottomContainer = null;
        viewPager = null;
        tabColors = null;
        tabBackgrounds = null;
        tabDrawableProviders = null;
        completeTextViews = null;
        edgeToEdgeBottomInsetSupplier = null;
        // A disposed CompositeDisposable also disposes any disposable added later, so
        // subscriptions made after this point would end at once.
        disposables.dispose();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public Observable<Integer> getPageObservable() {
        return pageSubject;
    }

    // 페이지 최소/풀뷰 토글 아이콘 업데이트
    public final void updateModeIcon() {
        Drawable drawable;
        // The icon and its accessibility description show the mode that the next tap will switch
        // to: the full icon while simple, the compact icon while full.
        if (isSimpleOverview) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.tablist_ic_full);
            modeChangeButton.setContentDescription(
                    getContext().getString(R.string.accessibility_tab_expand_view));
        } else {
            drawable = ContextCompat
                    .getDrawable(getContext(), R.drawable.tablist_ic_simple);
            modeChangeButton.setContentDescription(
                    getContext().getString(R.string.accessibility_tab_compact_view));
        }

        if (drawable != null) {
            drawable.setTint(OverviewTheme.getInstance().getIconTint(
                    getCurrentPage()).getDefaultColor());
            modeChangeButton.setImageDrawable(drawable);
        }
    }

    public final IconSliderTabLayout.DrawableProvider getDrawableProvider(int position) {
        return tabDrawableProviders.get(position);
    }

    public final void applyTabletPageStyle(int currentIndex) {
    }

    public Observable<Boolean> getStickObservable() {
        return stickSubject;
    }

    public final int getMeasuredOverviewHeight() {
        // Falls back from the stored value to the measured height and then to the delegate's
        // height, so the value is usable before the first layout pass.
        if (cachedHeight == 0) {
            cachedHeight = getMeasuredHeight();
        }
        if (cachedHeight == 0 && delegate != null) {
            cachedHeight = delegate.getHeight();
        }

        return cachedHeight;
    }

    public final void applyPadding(boolean toSimpleMode) {
        // Side and bottom padding apply only in simple mode; in full mode they are 0, and
        // updateTranslationLayout scales them during drags.
        int paddingX = paddingStartEnd * (toSimpleMode ? 1 : 0);
        int paddingBottom = simplePaddingBottom * (toSimpleMode ? 1 : 0);
        swipeContainer.setPadding(paddingX, 0, paddingX, paddingBottom);

        int page = viewPager.getCurrentItem();
        if (page > 0) { // 콜백을 뗀 채 0번 페이지를 거쳐 현재 페이지를 다시 선택
            // Without unregistering, the detour through page 0 would push 0 and then the page
            // itself into pageSubject, rerunning the theming twice and possibly the lock-swipe
            // check.
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            viewPager.setCurrentItem(0, false);
            viewPager.setCurrentItem(page, false);
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
        }
    }

    public final int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public void setCachedHeight(int toHeight) {
        this.cachedHeight = toHeight;
    }

    public Observable<Boolean> getSimpleModeObservable() {
        return simpleModeSubject;
    }

    public final void updateTabBar(int currentIndex) {
        // After detach tabLayout is null and the call does nothing.
        if (tabLayout == null) {
            return;
        }
        tabLayout.setTabIconTint(OverviewTheme.getInstance().getIconTint(currentIndex));
        tabLayout.setTabLayoutBackground(OverviewTheme.getInstance()
                .getTabLayoutBgColor(currentIndex));
        tabLayout.setSelectedBackground(OverviewTheme.getInstance().getTabLayoutSelectedBg(
                currentIndex));
    }

    public OverviewModels.TabItemList getTabItemList(int index) {
        return tabItemLists.get(index);
    }

    // overview 헤더 및 바닥 뷰 바인딩
    public final void initViews() {
        // View.inflate with a non-null root attaches the layout to this view and returns that
        // root, so rootLayout is this OverviewView itself and its visibility hides or shows the
        // whole overview.
        rootLayout = (FrameLayout) View.inflate(getContext(), R.layout.tab_overview, this);
        roundedBgView = rootLayout.findViewById(R.id.overview_top_empty_view);
        roundedBgView.setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Both the background and the container start at the off-screen offset, so nothing is
        // visible until showOverview or the slide-in moves them.
        int collapsedTranslation = computeCollapsedTranslation();
        contentBgView = rootLayout.findViewById(R.id.overview_content_rounded_bg);
        ((MarginLayoutParams) contentBgView.getLayoutParams()).setMargins(0, 0, 0,
                collapsedTranslation);
        contentBgView.setTranslationY(collapsedTranslation);
        contentBgView.requestLayout();
        snackbarContainer = rootLayout.findViewById(R.id.overview_snackbar_container);
        swipeContainer = rootLayout.findViewById(R.id.overview_content_container);
        swipeContainer.setTranslationY(collapsedTranslation);
        swipeContainer.setSwipeDelegate(new OverviewSwipeContainer.SwipeDelegate() {
            @Override
            public int getMaxTranslation() {
                // A drag may push the sheet down only as far as the collapsed, fully hidden
                // position and up only to 0.
                return computeCollapsedTranslation();
            }

            @Override
            public boolean canSwipe(MotionEvent event, int yDirection) {
                // While recent content is shown no vertical swipe starts; in simple mode only
                // touches above the top toolbar's bottom edge drag the sheet; in full mode the
                // drag is taken only when the page cannot scroll further in that direction.
                if (recentContentViewController.isShowing()) {
                    return false;
                } else if (isSimpleOverview) {
                    int startYThreshold = topToolbar.getBottom();
                    return event.getY() < startYThreshold;
                } else {
                    OverviewPageView page = pageAdapter.getPageView(viewPager.getCurrentItem());
                    if (page instanceof OverviewModels.Scrollable) {
                        return !((OverviewModels.Scrollable) page)
                                .canScrollVertically(yDirection);
                    }
                    return true;
                }
            }

            @Override
            public int getMinTranslation() {
                return 0;
            }
        });
        swipeContainer.setOnTranslationChangeListener(new OverviewSwipeContainer.OnTranslationChangeListener() {
            @Override
            public void onIdleStateChanged(boolean isIdle) {
                handleIdleTranslation(isIdle);
            }

            @Override
            public void onTranslationYChanged(float prevY, float currY) {
                onTranslationChanged(prevY, currY);
            }
        });

        tabLayout = rootLayout.findViewById(R.id.tab_layout);
        viewPager = rootLayout.findViewById(R.id.view_pager);

        try {
            // Reaches the private RecyclerView inside ViewPager2 and its touch slop; if either
            // field is missing or not accessible, the stack trace is printed and the default slop
            // stays.
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            Integer touchSlopSize = (Integer) touchSlopField.get(recyclerView);
            if (touchSlopSize != null) {
                // A horizontal drag must now travel five times as far before the pager claims it;
                // a slop of 8 pixels becomes 40.
                touchSlopField.set(recyclerView, touchSlopSize * 5);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        modeChangeButton = rootLayout.findViewById(R.id.btn_mode_change_top);
        completeButton = rootLayout.findViewById(R.id.btn_completed_top);
        bottomToolbar = rootLayout.findViewById(R.id.tab_overview_bottom_toolbar);
        newTabTopButton = rootLayout.findViewById(R.id.btn_new_tab_top);
        newTabTopButton.setSelected(true);
        newTabTopButton.setEnabled(true);

        deviceButton = bottomToolbar.findViewById(R.id.btn_device_bottom);
        closeAllButton = bottomToolbar.findViewById(R.id.btn_close_all_bottom);
        newTabBottomContainer = bottomToolbar.findViewById(R.id.btn_new_tab_bottom);
        newTabBottomButton = bottomToolbar.findViewById(R.id.iv_new_tab_bottom);
        newTabBottomButton.setSelected(true);
        newTabBottomButton.setEnabled(true);

        WhaleAccessibilityUtils.setAsButton(completeButton);
        WhaleAccessibilityUtils.setAsButton(newTabTopButton);
        WhaleAccessibilityUtils.setAsButton(newTabBottomContainer);

        handleView = rootLayout.findViewById(R.id.overview_handle);
        overviewHandleView = rootLayout.findViewById(R.id.overview_handle_view);

        topToolbar = rootLayout.findViewById(R.id.tab_overview_top_toolbar);
        topToolbarDivider = rootLayout.findViewById(R.id.tab_overview_top_toolbar_divider);
        bottomDividerView = rootLayout.findViewById(R.id.tab_overview_bottom_divider);
        // Holds every text view that must follow the page icon colour in applyPageColors.
        completeTextViews = new TextView[]{completeButton};

        rootLayout.findViewById(R.id.btn_new_tab_or_complete).setOnClickListener(this::onNewTabOrCompleteClick);
        roundedBgView.setOnClickListener(this::onOverviewTap);
        modeChangeButton.setOnClickListener(this::onModeChangeClick);
        closeAllButton.setOnClickListener(this::onCloseAllClick);
        newTabBottomContainer.setOnClickListener(this::onBottomNewTabClick);
        deviceButton.setOnClickListener(this::onDeviceClick);

        // Runs before the mode subscription below, so the top buttons already match the starting
        // mode before onModeChanged runs.
        updateNewTabButtons();

        // The two BehaviorSubjects replay their seeded values on subscribe, so onModeChanged and
        // onStickChanged run here once during setup.
        disposables.add(pageChangeSubject
                .distinctUntilChanged()
                .subscribe(this::setContentHeight));
        disposables.add(simpleModeSubject
                .distinctUntilChanged()
                .subscribe(this::onModeChanged));
        disposables.add(stickSubject
                .distinctUntilChanged()
                .subscribe(this::onStickChanged));
        // Stays silent until the first page selection pushes a value into pageSubject.
        disposables.add(pageSelectionObservable
                .subscribe(this::onSelectedPageChanged));
        // Each source emits only while its own page is current, so the merge always reflects the
        // list on the visible page.
        disposables.add(io.reactivex.Observable.merge(
                createPageSelectionObservable(viewPager, PAGE.PAGE_TAB_LIST),
                createPageSelectionObservable(viewPager, PAGE.PAGE_NEW_TAB))
                .subscribe(currentTabCount -> updateCloseAllAlpha(currentTabCount)));

        rootLayout.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                       int oldTop, int oldRight, int oldBottom) {
                int pageHeight = bottom - top;
                // A zero height, as seen before the first layout, is skipped so that the cached
                // height is never reset to 0.
                if (pageHeight != 0) {
                    pageChangeSubject.onNext(pageHeight);
                }
            }
        });
        // This runs the mode setup a second time, after the subscription did it once; pageAdapter
        // is still null here, and setupViewPager sets the adapter's mode itself.
        onModeChanged(isSimpleOverview);
        setupViewPager();
    }

    /**
     * Host callbacks for the overview; every call in this class reaches them through
     * DelegateWrapper.
     */
    public interface Delegate {
        /**
         * The user-driven paths in this class pass true for exitOverview; removeOverview passes
         * false after the view has already been taken off its parent.
         */
        void dismissOverview(boolean exitOverview, boolean waitNewTabAttach,
                             @Nullable Integer showingTabId);

        /**
         * Last fallback for the overview height when neither the stored value nor the measured
         * height is known yet.
         */
        int getHeight();

        void showBrowserLockPrompt();

        IconSliderTabLayout.DrawableProvider getPageDrawableProvider(int pageId);

        void closeAllTabs();

        PointF getTouchPoint();

        void selectPage(int toSelectedPage);

        Bitmap getCapturedBitmap();

        boolean isBrowserUnlocked();

        void onScrollTopChanged(boolean isScrollTop);

        void showRecentContent(RecentContentViewController viewController, ViewGroup parentView);

        void openUrl(String url);

        void setToolbarOverviewColor(boolean setColor);

        void onEnterCompleted();

        void onLockedPageSwiped();
    }

    public final Observable<Integer> createPageSelectionObservable(ViewPager2 viewPager, int pageIndex) {
        // pageSubject starts from startTabListIndex, so the close-all state is correct before any
        // page is selected; each position from observeCurrentPosition of the list at pageIndex is
        // passed on only while both the subject and the pager are on that page.
        return Observable
                .combineLatest(pageSubject.startWith(startTabListIndex),
                        tabItemLists.get(pageIndex).observeCurrentPosition(),
                        (currentPage, tabIndex) -> new Pair<>(currentPage == pageIndex, tabIndex))
                .filter(pair -> pair.first && viewPager.getCurrentItem() == pageIndex)
                .map(pair -> pair.second);
    }

    public final void updateTranslationLayout(float value, boolean fromEmpty) {
        // The transition ratio runs from 0 for the full look to 1 for the compact look and scales
        // the margins, the corner radius and the toolbar padding.
        int measuredOverviewHeight = getMeasuredOverviewHeight();
        float transitionRatio = 0.0f;
        if (!fromEmpty) {
            transitionRatio = 1.0f;
            if (measuredOverviewHeight != 0) {
                int targetTranslation = computeTargetTranslation(true);
                if (value >= targetTranslation) {
                    // A target of 0 means there is no compact position, so the ratio follows the
                    // whole height instead: a value of 500 in a height of 2000 gives 0.25, clamped
                    // to the range 0 to 1.
                    if (targetTranslation == 0) {
                        transitionRatio = value / measuredOverviewHeight;
                        if (transitionRatio > 1.0f) {
                            transitionRatio = 1.0f;
                        }
                        if (transitionRatio < 0.0f) {
                            transitionRatio = 0.0f;
                        }
                    }
                } else {
                    // Below the compact position the ratio grows linearly: a value of 676 against
                    // a target of 1352 gives 0.5, so the side margin is half of paddingStartEnd
                    // and the corners half of cornerRadiusMax.
                    transitionRatio = value / targetTranslation;
                    if (transitionRatio > 1.0f) {
                        transitionRatio = 1.0f;
                    }
                }
            }
        }

        int margin = (int) (paddingStartEnd * transitionRatio);
        int bottomMargin = (int) (simplePaddingBottom * transitionRatio);
        if (contentBgView != null) {
            // The bottom margin stops growing at the compact position; a value of 1500 with a
            // height of 2000 and a simpleHeight of 600 gives 1400 plus the scaled bottom padding.
            int targetTranslation =
                    Math.min((int) value, measuredOverviewHeight - simpleHeight);
            int topMargin = getResources()
                    .getDimensionPixelSize(R.dimen.grid_tab_overview_handle_height_minus);
            MarginLayoutParams params = (MarginLayoutParams) contentBgView.getLayoutParams();
            params.setMargins(margin, topMargin, margin,
                    targetTranslation + bottomMargin);
            contentBgView.setTranslationY(value);

            Drawable background = contentBgView.getBackground();
            if (background instanceof GradientDrawable) {
                float cornerRadius = cornerRadiusMax * transitionRatio;
                ((GradientDrawable) background).setCornerRadius(cornerRadius);
            }
            contentBgView.requestLayout();
            // In simple mode the fixed padding from applyPadding is kept; only the full sheet
            // changes its padding with the drag.
            if (!isSimpleOverview) {
                swipeContainer.setPadding(margin, 0, margin, bottomMargin);
            }
        }

        if (topToolbar != null) {
            int beginMargin = getResources()
                    .getDimensionPixelSize(R.dimen.grid_tab_overview_top_toolbar_margin_top_simple);
            int endTopMargin = getResources()
                    .getDimensionPixelSize(R.dimen.grid_tab_overview_top_toolbar_margin_top_full);
            // The ratio blends from the full top margin at 0 to the simple top margin at 1; for
            // example, margins of 24 for full and 8 for simple give 16 at a ratio of 0.5.
            int topPadding = (int) (endTopMargin + transitionRatio * (beginMargin - endTopMargin));
            topToolbar.setPadding(0, topPadding, 0, 0);
        }

        if (snackbarContainer != null) {
            snackbarContainer.setPadding(margin, 0, margin, bottomMargin);
            // Near the top the snackbar is shifted up by the toolbar height minus the offset, so
            // it stays clear of the bottom toolbar; farther down it sits at 0.
            if (value <= bottomToolbar.getHeight()) {
                int bottomToolbarHeight = getResources()
                        .getDimensionPixelSize(R.dimen.grid_tab_overview_bottom_toolbar_height);
                snackbarContainer.setTranslationY(value - bottomToolbarHeight);
            } else {
                snackbarContainer.setTranslationY(0);
            }
        }
    }

    public final void updateNewTabButtons() {
        // The top new-tab button and the complete button are never visible at the same time: new
        // tab in simple mode, complete in full mode.
        if (isSimpleOverview) {
            newTabTopButton.setVisibility(View.VISIBLE);
            completeButton.setVisibility(View.GONE);
        } else {
            newTabTopButton.setVisibility(View.GONE);
            completeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner class forwarding each Delegate method unchanged to the wrapped delegate; as a
     * non-static class it also keeps a reference to the enclosing OverviewView.
     */
    public class DelegateWrapper implements Delegate {
        public final Delegate delegate;

        public DelegateWrapper(@NonNull Delegate delegate) {
            this.delegate = delegate;
        }

        @Override
        public void dismissOverview(boolean exitOverview, boolean waitNewTabAttach,
                                    @Nullable Integer showingTabId) {
            delegate.dismissOverview(exitOverview, waitNewTabAttach, showingTabId);
        }

        @Override
        public int getHeight() {
            return delegate.getHeight();
        }

        @Override
        public IconSliderTabLayout.DrawableProvider getPageDrawableProvider(int pageId) {
            return delegate.getPageDrawableProvider(pageId);
        }

        @Override
        public void showBrowserLockPrompt() {
            delegate.showBrowserLockPrompt();
        }

        @Override
        public void closeAllTabs() {
            delegate.closeAllTabs();
        }

        @Override
        public PointF getTouchPoint() {
            return delegate.getTouchPoint();
        }

        @Override
        public void selectPage(int toSelectPage) {
            delegate.selectPage(toSelectPage);
        }

        @Override
        public Bitmap getCapturedBitmap() {
            return delegate.getCapturedBitmap();
        }

        @Override
        public boolean isBrowserUnlocked() {
            return delegate.isBrowserUnlocked();
        }

        @Override
        public void onScrollTopChanged(boolean isScrollTop) {
            delegate.onScrollTopChanged(isScrollTop);
        }

        @Override
        public void showRecentContent(RecentContentViewController viewController, ViewGroup parentView) {
            delegate.showRecentContent(viewController, parentView);
        }

        @Override
        public void openUrl(String url) {
            delegate.openUrl(url);
        }

        @Override
        public void setToolbarOverviewColor(boolean setColor) {
            delegate.setToolbarOverviewColor(setColor);
        }

        @Override
        public void onEnterCompleted() {
            delegate.onEnterCompleted();
        }

        @Override
        public void onLockedPageSwiped() {
            delegate.onLockedPageSwiped();
        }
    }
}
